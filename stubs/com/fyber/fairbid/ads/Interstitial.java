// Stand-in for the Fyber FairBid SDK, which cannot be had here: no ad is ever available, nothing is fetched or shown.
package com.fyber.fairbid.ads;

/** Interstitial placements. No interstitial is ever available. */
public final class Interstitial {
    private Interstitial() {}

    public static void a(int placementId) {
        // No interstitial is loaded for any placement: nothing to act on.
    }

    public static void b(int placementId) {
        // No interstitial is loaded for any placement: nothing to act on.
    }
}
