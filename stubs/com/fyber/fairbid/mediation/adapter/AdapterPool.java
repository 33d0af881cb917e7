// Stand-in for the Fyber FairBid SDK, which cannot be had here: no ad is ever available, nothing is fetched or shown.
package com.fyber.fairbid.mediation.adapter;

import com.fyber.fairbid.mediation.abstr.NetworkAdapter;

/** The ad networks of the mediation; none is ever started here. */
public final class AdapterPool {
    private AdapterPool() {}

    public static void a(AdapterPool pool) {
        // No network is started, so there is nothing to act on.
    }

    public static void c(AdapterPool pool, NetworkAdapter adapter, Boolean started, Throwable error) {
        // No network is ever started, so no start completes.
    }
}
