// Stand-in for Firebase Realtime Database: a path in the local tree; a listener gets its value once.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** Child reference; the path may contain '/'. */
    public DatabaseReference child(String childPath) {
        // No key check here, unlike Firebase, which throws on '.', '#', '$', '[' or ']'.
        return new DatabaseReference(database, path + "/" + childPath);
    }

    /** Adds the listener and answers it once, posted on the main looper, with the value at this path. */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(new DataSnapshot(value()));
            }
        });
        return listener;
    }

    private Object value() {
        Object node = database.tree();
        for (String key : path.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            if (!(node instanceof JSONObject)) {
                return null;
            }
            node = ((JSONObject) node).opt(key);
        }
        return node == JSONObject.NULL ? null : node;
    }
}
