// Stand-in for the AdMob SDK: ad sizes.
package com.google.android.gms.ads;

public class AdSize {

    /** Standard banner. */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
