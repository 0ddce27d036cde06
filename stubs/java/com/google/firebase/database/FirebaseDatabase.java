// Stand-in for Firebase Realtime Database: a local, read-only tree loaded from the classpath resource /firebase-database.json.
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private JSONObject tree;

    private FirebaseDatabase() {
    }

    /**
     * Needs no FirebaseApp here, unlike Firebase, which throws IllegalStateException when the
     * default app is not initialized.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** Root reference. */
    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** The whole tree; empty when the resource is missing or unreadable. */
    synchronized JSONObject tree() {
        if (tree == null) {
            tree = new JSONObject();
            InputStream in = FirebaseDatabase.class.getResourceAsStream("/firebase-database.json");
            if (in != null) {
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    tree = new JSONObject(out.toString("UTF-8"));
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        return tree;
    }
}
