// Stand-in for the Fyber FairBid SDK, which cannot be had here: no ad is ever available, nothing is fetched or shown.
package com.fyber.fairbid.ads.banner;

/** Options of a banner placement. */
public class BannerOptions {}
