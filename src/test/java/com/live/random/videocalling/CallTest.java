/*
 * Tests the call flow on Robolectric: the country grid, the room grid ConnectRoomActivity, the
 * random call screen Start and the Video player. Video lists come from VideoServer, which serves
 * three entries, and the tests wait for them with idleUntil. A tap shows a dialog or a message
 * first and starts Video only after three seconds of fake main-looper time. Some tests reach into
 * screen fields (videos, loaded, serverUrl, loadVideos) to shorten the list, point at a failing or
 * silent server, or reload, and they grant or withhold permissions to choose the path.
 */
package com.live.random.videocalling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.random.videocalling.Activity.ConnectRoomActivity;
import com.live.random.videocalling.Activity.CountryListActivity;
import com.live.random.videocalling.Activity.Video;
import com.live.random.videocalling.AddClass.AdConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class CallTest extends AppTestBase {

    /** A tap (down, then up) at the given point of the list, as a finger would give it. */
    private static void tap(RecyclerView list, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The tap goes through the list's touch dispatch instead of performClick on a cell, so the
        // list's own gesture handling sees it. The up event comes 50 ms after the down.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static void tapCell(RecyclerView list, int index) {
        View cell = list.getChildAt(index);
        // Aims at the centre of the child at that index. A cell at left 200, width 100, top 0 and
        // height 100 is tapped at (250, 50). getChildAt counts only laid-out children, so the
        // index is a position among the cells on screen.
        tap(list, cell.getLeft() + cell.getWidth() / 2f, cell.getTop() + cell.getHeight() / 2f);
    }

    /** The call screens ask for these when they open; the user grants them. */
    private static void grantCallPermissions() {
        // Must happen before the call screen is built, because the screens check permissions as
        // they open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void waitThreeSeconds() {
        // Moves the fake clock forward, not real time, and runs every task that falls due within 3
        // s, such as a delayed call start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static List<String> paths(List<VideoItem> videos) {
        List<String> paths = new ArrayList<>();
        for (VideoItem video : videos) {
            paths.add(video.getVideoPath());
        }
        return paths;
    }

    /** A call screen whose video list is still on its way: the given server takes the request and never answers. */
    private static <T extends Activity> T withListPending(Class<T> screen, ServerSocket silent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen);
        // serverUrl is replaced before setup, because the list request goes out while the screen
        // is being set up.
        ReflectionHelpers.setField(controller.get(), "serverUrl", "http://localhost:" + silent.getLocalPort() + "/");
        return controller.setup().get();
    }

    /**
     * The three addresses VideoServer hands out, in list order, so index 2 is the last one.
     */
    private static final List<String> SERVER_VIDEOS = List.of(AdConfig.baseUrl + "0/0.mp4", AdConfig.baseUrl + "1/1.mp4",
            AdConfig.baseUrl + "2/2.mp4");

    @Test
    public void countryGridShowsSeventeenCountriesAndACellOpensTheRoomGrid() {
        CountryListActivity countries = Robolectric.buildActivity(CountryListActivity.class).setup().get();
        RecyclerView grid = countries.findViewById(R.id.reccountry);
        assertEquals(17, grid.getAdapter().getItemCount());

        // Any country cell opens the room grid. Index 4 is just one of the laid-out cells.
        tapCell(grid, 4);
        assertStarted(ConnectRoomActivity.class);
    }

    @Test
    public void roomGridLoadsTheServersVideosAndATapCallsOneAfterThreeSeconds() throws Exception {
        grantCallPermissions();
        ConnectRoomActivity rooms = Robolectric.buildActivity(ConnectRoomActivity.class).setup().get();
        RecyclerView grid = rooms.findViewById(R.id.recvideo);
        // 18 is the room grid's own cell count, fixed before any answer arrives. The server's
        // videos come in separately into rooms.videos, which is why the two counts differ.
        assertEquals(18, grid.getAdapter().getItemCount());
        // The list is filled by a background answer, so the test polls for it instead of idling
        // once.
        idleUntil(() -> rooms.videos.size() == 3);
        assertEquals(SERVER_VIDEOS, paths(rooms.videos));

        tapCell(grid, 0);
        // The tap shows a connecting dialog at once, and no call has started yet.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNothingStarted();
        waitThreeSeconds();
        Intent call = assertStarted(Video.class);
        // Which loaded video is picked isn't fixed, so the test only checks that it is one of the
        // three.
        assertTrue(SERVER_VIDEOS.contains(call.getStringExtra("Random")));
    }

    @Test
    public void roomGridWithCallsOffShowsOopsUntilNo() {
        grantCallPermissions();
        // Set after the base reset and before the screen opens, so the room grid reads "0" when it
        // is tapped.
        AdConfig.callFlag = "0";
        ConnectRoomActivity rooms = Robolectric.buildActivity(ConnectRoomActivity.class).setup().get();

        tapCell((RecyclerView) rooms.findViewById(R.id.recvideo), 2);
        Dialog oops = ShadowDialog.getLatestDialog();
        assertTrue(oops.isShowing());
        // Pressing btnNo closes the oops dialog, and the full delay afterwards still starts
        // nothing.
        oops.findViewById(R.id.btnNo).performClick();
        assertFalse(oops.isShowing());
        waitThreeSeconds();
        assertNothingStarted();
    }

    @Test
    public void roomGridWithPermissionsDeniedSendsTheUserToSettings() {
        ConnectRoomActivity rooms = Robolectric.buildActivity(ConnectRoomActivity.class).setup().get();
        String[] asked = shadowOf(rooms).getLastRequestedPermission().requestedPermissions;
        // Without granted permissions, the screen asks for both as it opens, storage first and
        // then camera.
        assertEquals(List.of(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), List.of(asked));

        // Passes in the system's answer by calling onRequestPermissionsResult with request code 4
        // and both permissions denied, which leads to the settings toast.
        rooms.onRequestPermissionsResult(4, asked, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void randomCallConnectsToAServerVideoAfterATap() throws Exception {
        grantCallPermissions();
        Start random = Robolectric.buildActivity(Start.class).setup().get();
        idleUntil(() -> random.videos.size() == 3);
        TextView message = random.findViewById(R.id.message);

        click(random, R.id.centerImage);
        // The message changes at once, and the last check shows it is set back to "Make Video
        // Call" after the call starts.
        assertEquals("Connecting...", message.getText().toString());
        waitThreeSeconds();

        Intent call = assertStarted(Video.class);
        assertTrue(SERVER_VIDEOS.contains(call.getStringExtra("Random")));
        assertEquals("Make Video Call", message.getText().toString());
    }

    @Test
    public void randomCallDoesNotConnectWhenTheVideoListFailedToLoad() throws Exception {
        grantCallPermissions();
        Start random = Robolectric.buildActivity(Start.class).setup().get();
        // Waits for the first, successful load, then reloads from a path the server doesn't serve.
        // loaded turning false shows that the failed answer replaced the earlier success.
        idleUntil(() -> random.loaded);
        random.serverUrl = AdConfig.baseUrl + "missing.php";
        random.loadVideos();
        idleUntil(() -> !random.loaded);

        click(random, R.id.centerImage);
        // Even after the full delay, no call starts while loaded is false.
        waitThreeSeconds();

        assertNothingStarted();
    }

    @Test
    public void aCallPlaysTheAddressOfALoadedVideo() throws Exception {
        grantCallPermissions();
        Start random = Robolectric.buildActivity(Start.class).setup().get();
        ConnectRoomActivity rooms = Robolectric.buildActivity(ConnectRoomActivity.class).setup().get();
        idleUntil(() -> random.videos.size() == 3 && rooms.videos.size() == 3);
        // Only the server's last video is left to pick.
        random.videos.subList(0, 2).clear();
        rooms.videos.subList(0, 2).clear();

        click(random, R.id.centerImage);
        waitThreeSeconds();
        // The exact address reaches the Random extra unchanged, first from Start and then from the
        // room grid below.
        assertEquals(SERVER_VIDEOS.get(2), assertStarted(Video.class).getStringExtra("Random"));

        tapCell((RecyclerView) rooms.findViewById(R.id.recvideo), 0);
        waitThreeSeconds();
        assertEquals(SERVER_VIDEOS.get(2), assertStarted(Video.class).getStringExtra("Random"));
    }

    @Test
    public void aTapBeforeTheVideoListArrivesCallsNobody() throws Exception {
        grantCallPermissions();
        try (ServerSocket silent = new ServerSocket(0)) {
            Start random = withListPending(Start.class, silent);
            // Both screens are tapped while their list requests are still waiting. After the delay
            // neither has started Video, so an empty list that is still pending calls nobody.
            click(random, R.id.centerImage);
            ConnectRoomActivity rooms = withListPending(ConnectRoomActivity.class, silent);
            tapCell((RecyclerView) rooms.findViewById(R.id.recvideo), 0);
            waitThreeSeconds();

            assertNothingStarted();
        }
    }

    @Test
    public void videoPlaysItsUrlBesideTheFrontCameraAndReleasesTheCamera() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        // Registers one front camera at id 0 so that openFrontCamera finds it and opens it.
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        String url = AdConfig.baseUrl + "1/1.mp4";

        ActivityController<Video> controller = Robolectric.buildActivity(Video.class,
                new Intent().putExtra("Random", url)).setup();
        Video video = controller.get();

        ShadowVideoView player = shadowOf((VideoView) video.findViewById(R.id.videoView));
        assertEquals(url, player.getVideoURIString());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        FrameLayout preview = video.findViewById(R.id.camera_preview);
        assertTrue(preview.getChildAt(0) instanceof CameraPreview);
        // Reads CameraPreview's camera field by reflection to get the same instance that Video
        // opened.
        Camera camera = ReflectionHelpers.getField(preview.getChildAt(0), "camera");
        assertFalse(shadowOf(camera).isReleased());

        // destroy drives onDestroy, which must release the camera. pause and stop come first, as
        // in a real lifecycle.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(camera).isReleased());
    }
}
