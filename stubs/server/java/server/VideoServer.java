// Replacement for the app's own server (videoserver.example), used by the tests and the start command:
// serves the files under stubs/server/www on this machine's loopback address, port 80, and lists the
// videos found there for getdata.php. stubs/hosts points the server's name here.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

public class VideoServer {

    private static final File ROOT = new File("stubs/server/www");

    /**
     * Starts serving, unless a server is already listening (started by an earlier test class).
     */
    public static void start() throws IOException {
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
        } catch (BindException alreadyServing) {
            return;
        }
        server.createContext("/", VideoServer::handle);
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        File file = new File(ROOT, path);
        int status = 200;
        byte[] body;
        if (path.equals("/livevideocall/getdata.php")) {
            body = listVideos(new File(ROOT, "livevideocall")).getBytes(StandardCharsets.UTF_8);
        } else if (file.isFile() && !path.contains("..")) {
            body = Files.readAllBytes(file.toPath());
        } else {
            status = 404;
            body = "Not Found".getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Every folder N that holds N.mp4, in numeric order, as {"Randomvideocall":[{"Video_Name":"N.mp4"}, ...]}.
     */
    private static String listVideos(File folder) {
        StringBuilder json = new StringBuilder("{\"Randomvideocall\":[");
        File[] entries = folder.listFiles((dir, name) -> name.matches("\\d+") && new File(dir, name + "/" + name + ".mp4").isFile());
        Arrays.sort(entries, Comparator.comparingInt(entry -> Integer.parseInt(entry.getName())));
        for (File entry : entries) {
            if (json.charAt(json.length() - 1) == '}') {
                json.append(',');
            }
            json.append("{\"Video_Name\":\"").append(entry.getName()).append(".mp4\"}");
        }
        return json.append("]}").toString();
    }
}
