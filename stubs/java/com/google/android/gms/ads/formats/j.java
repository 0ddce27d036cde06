// Stand-in for the AdMob SDK: a unified native ad with plain texts.
package com.google.android.gms.ads.formats;

public class j {

    public String getHeadline() {
        return "Ad headline";
    }

    public String getBody() {
        return "Ad body";
    }

    /** Unified native ad listener. */
    public interface b_2 {

        void a(j ad);
    }
}
