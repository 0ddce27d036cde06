// Stand-in for the StartApp SDK: the default banner.
package com.startapp.android.publish.ads.banner;

import android.content.Context;

import com.startapp.android.publish.ads.banner.bannerstandard.BannerStandard;

public class Banner extends BannerStandard {

    public Banner(Context context) {
        super(context);
    }
}
