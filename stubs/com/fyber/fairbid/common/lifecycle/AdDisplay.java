// Stand-in for the Fyber FairBid SDK, which cannot be had here: no ad is ever available, nothing is fetched or shown.
package com.fyber.fairbid.common.lifecycle;

/** The display of an ad; no ad is ever displayed here. */
public final class AdDisplay {
    private AdDisplay() {}
}
