// Stand-in for the Fyber FairBid SDK, which cannot be had here: no ad is ever available, nothing is fetched or shown.
package com.fyber.fairbid.ads;

/** Rewarded placements. No rewarded ad is ever available, so nothing is ever rewarded. */
public final class Rewarded {
    private Rewarded() {}

    public static void a(int placementId) {
        // No rewarded ad is loaded for any placement: nothing to act on.
    }

    public static void b(int placementId) {
        // No rewarded ad is loaded for any placement: nothing to act on.
    }
}
