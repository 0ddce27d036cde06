/*
 * getBackgroundDrawable always throws NullPointerException, so no ColorDrawable is ever returned.
 */
package com.live.random.videocalling.AddClass;

import android.graphics.drawable.ColorDrawable;

public class BackgroundProvider {

    public ColorDrawable getBackgroundDrawable() {
        throw new NullPointerException();
    }
}
