// Stand-in for the Fyber FairBid SDK, which cannot be had here: no ad is ever available, nothing is fetched or shown.
package com.fyber.fairbid.ads;

/** Listener for the SDK's start; the SDK never starts here, so it is never called. */
public interface FairBidListener {}
