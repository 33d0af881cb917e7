// Stand-in for the Fyber FairBid SDK, which cannot be had here: no ad is ever available, nothing is fetched or shown.
package com.fyber.fairbid.ads.banner;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.fyber.fairbid.common.banner.BannerWrapper;
import com.fyber.fairbid.common.lifecycle.AdDisplay;

/** The view a banner is shown in. No banner is ever available, so it stays empty. */
public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }

    public static void a(BannerView view) {
        // The view holds no banner: nothing to act on.
    }

    public static void b(BannerView view, int value) {
        // The view holds no banner: nothing to act on.
    }

    public static void a(BannerView view, View child, int width, int height) {
        // The view holds no banner, so there is nothing to resize.
    }

    public static void a(BannerView view, BannerWrapper banner, AdDisplay display) {
        // No banner is ever delivered, so none is attached.
    }
}
