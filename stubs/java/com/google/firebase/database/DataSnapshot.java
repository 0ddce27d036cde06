// Stand-in for Firebase Realtime Database: the value found at a path.
package com.google.firebase.database;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The value: String, Number, Boolean or JSONObject as in the JSON tree, or null. */
    public Object getValue() {
        // Firebase itself gives objects as a Map, not JSONObject.
        return value;
    }
}
