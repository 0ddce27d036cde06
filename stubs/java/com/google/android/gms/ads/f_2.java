// Stand-in for the AdMob SDK: a banner view showing "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class f_2 extends TextView {

    private final AdState state = new AdState();

    public f_2(Context context) {
        super(context);
        AdState.style(this, 50);
    }

    public void setAdSize(e_2 adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Load. */
    public void a(d_2 request) {
        state.load();
    }

    public void setAdListener(b_2 listener) {
        state.listener = listener;
    }
}
