// Stand-in for the AdMob SDK: native ad loader; on fill hands a formats.j to its native listener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.j;

public class c_2 {

    private final AdState state;

    c_2(final j.b_2 nativeListener, b_2 listener) {
        state = new AdState() {
            @Override
            void onFill() {
                if (nativeListener != null) {
                    nativeListener.a(new j());
                }
            }
        };
        state.listener = listener;
    }

    /** Load. */
    public void a(d_2 request) {
        state.load();
    }

    /** Builder. */
    public static class a_2 {

        private j.b_2 nativeListener;
        private b_2 listener;

        public a_2(Context context, String adUnitId) {
        }

        public a_2 a(j.b_2 nativeListener) {
            this.nativeListener = nativeListener;
            return this;
        }

        public a_2 a(b_2 listener) {
            this.listener = listener;
            return this;
        }

        /** Build. */
        public c_2 a() {
            return new c_2(nativeListener, listener);
        }
    }
}
