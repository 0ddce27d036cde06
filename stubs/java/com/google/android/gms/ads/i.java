// Stand-in for the AdMob SDK: an interstitial shown as a full-screen "Ad" dialog.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

public class i {

    private final Context context;
    private final AdState state = new AdState();

    public i(Context context) {
        this.context = context;
    }

    /** Set ad unit id. */
    public void a(String adUnitId) {
    }

    /** Load. */
    public void a(d_2 request) {
        state.load();
    }

    /** Set listener. */
    public void a(b_2 listener) {
        state.listener = listener;
    }

    /** Is loaded. */
    public boolean b() {
        return state.loaded;
    }

    /** Show, once; does nothing when nothing filled. */
    public void c() {
        if (!state.loaded) {
            return;
        }
        state.loaded = false;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(AdState.style(new TextView(context), 0));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (state.listener != null) {
                    state.listener.a();
                }
            }
        });
        dialog.show();
        if (state.listener != null) {
            state.listener.e();
        }
    }
}
