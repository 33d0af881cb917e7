// Stand-in for the Fyber FairBid SDK, which cannot be had here: no ad is ever available, nothing is fetched or shown.
package com.fyber.fairbid.common.lifecycle;

/** Options of an ad fetch; no fetch is ever made here. */
public final class FetchOptions {
    private FetchOptions() {}
}
