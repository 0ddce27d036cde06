/*
 * Stores a single first-launch flag in the private androidhive-welcome SharedPreferences file; the
 * constructor opens it once along with the editor the setter reuses.
 */
package com.live.random.videocalling.AddClass;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    // Shared Preferences
    SharedPreferences pref;

    // Editor for Shared preferences
    SharedPreferences.Editor editor;

    // Context
    Context _context;

    public PrefManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences("androidhive-welcome", Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    int launchCount = 0;

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean("IsFirstTimeLaunch", isFirstTime);
        editor.commit();
    }

    /**
     * Defaults to true, so a fresh install reports a first launch until setFirstTimeLaunch(false)
     * is committed.
     */
    public boolean isFirstTimeLaunch() {
        return pref.getBoolean("IsFirstTimeLaunch", true);
    }

}
