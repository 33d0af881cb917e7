// Stand-in for the Fyber FairBid SDK, which cannot be had here: no ad is ever available, nothing is fetched or shown.
package com.fyber.fairbid.mediation.abstr;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchOptions;

/** An ad network of the mediation; no network is ever started here. */
public abstract class NetworkAdapter {
    public static void a(NetworkAdapter adapter, FetchOptions options, SettableFuture<?> future, Boolean success, Throwable error) {
        // No network is started, so no fetch ever completes.
    }
}
