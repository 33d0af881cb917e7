// Stand-in for the Fyber FairBid SDK, which cannot be had here: no ad is ever available, nothing is fetched or shown.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.fh_2;

/** The offer wall. It never opens and credits nothing. */
public final class OfferWall {
    private OfferWall() {}

    public static void a(fh_2 result, Throwable error) {
        // No offer wall request is ever made, so there is no result to hand on.
    }
}
