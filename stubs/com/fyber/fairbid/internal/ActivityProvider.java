// Stand-in for the Fyber FairBid SDK, which cannot be had here: no ad is ever available, nothing is fetched or shown.
package com.fyber.fairbid.internal;

/** Gives the SDK the current activity; the SDK never runs here. */
public interface ActivityProvider {}
