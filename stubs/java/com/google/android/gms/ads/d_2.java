// Stand-in for the AdMob SDK: ad request and its builder.
package com.google.android.gms.ads;

public class d_2 {

    d_2() {
    }

    public static class a_2 {

        /** Add test device. */
        public a_2 b(String deviceId) {
            return this;
        }

        /** Build. */
        public d_2 a() {
            return new d_2();
        }
    }
}
