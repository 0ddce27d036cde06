// Stand-in for the AdMob SDK: ad sizes.
package com.google.android.gms.ads;

public class e_2 {

    /** Standard banner. */
    public static final e_2 m = new e_2();

    private e_2() {
    }
}
