// Stand-in for the Fyber FairBid SDK, which cannot be had here: no ad is ever available, nothing is fetched or shown.
package com.fyber.fairbid;

/** The result of an offer wall request; with no offer wall here, none is ever produced. */
public final class fh_2 {
    private fh_2() {}
}
