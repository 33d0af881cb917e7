// Stand-in for the Fyber FairBid SDK, which cannot be had here: no ad is ever available, nothing is fetched or shown.
package com.fyber.fairbid.mediation.abstr;

/** An ad network of the mediation; no network is ever started here. */
public abstract class NetworkAdapter {}
