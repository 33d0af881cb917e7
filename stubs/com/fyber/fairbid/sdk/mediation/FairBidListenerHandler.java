// Stand-in for the Fyber FairBid SDK, which cannot be had here: no ad is ever available, nothing is fetched or shown.
package com.fyber.fairbid.sdk.mediation;

import com.fyber.fairbid.ads.FairBidListener;

/** Hands SDK events to the app's listeners; the SDK never starts here, so no event comes. */
public final class FairBidListenerHandler {
    private FairBidListenerHandler() {}

    public static void a(FairBidListener listener) {
        // The SDK never starts, so the listener has nothing to hear.
    }
}
