// Stand-in for the Fyber FairBid SDK, which cannot be had here: no ad is ever available, nothing is fetched or shown.
package com.fyber.fairbid.ads;

import android.app.Activity;

import com.fyber.fairbid.ads.banner.BannerOptions;

/** Banner placements. No banner is ever available, so there is never one to show, refresh or remove. */
public final class Banner {
    private Banner() {}

    public static void a(int placementId) {
        // No banner is loaded for any placement: nothing to act on.
    }

    public static void b(int placementId) {
        // No banner is loaded for any placement: nothing to act on.
    }

    public static void c(int placementId) {
        // No banner is loaded for any placement: nothing to act on.
    }

    public static void a(BannerOptions options, Activity activity, int placementId) {
        // No banner is available, so none is placed in the activity.
    }
}
