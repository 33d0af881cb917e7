// Stand-in for the Fyber FairBid SDK, which cannot be had here: no ad is ever available, nothing is fetched or shown.
package com.fyber.fairbid.common.concurrency;

/** A result that arrives later; with no SDK running, none of its requests is ever made. */
public final class SettableFuture<V> {
    private SettableFuture() {}

    public interface Listener<V> {
        void onComplete(V result, Throwable error);
    }
}
