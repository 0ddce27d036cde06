// Stand-in for the AdMob SDK: ad listener with empty overridable callbacks.
package com.google.android.gms.ads;

public class b_2 {

    /** Closed. */
    public void a() {
    }

    /** Failed to load. */
    public void a(int errorCode) {
    }

    /** Left application. */
    public void c() {
    }

    /** Loaded. */
    public void d() {
    }

    /** Opened. */
    public void e() {
    }
}
