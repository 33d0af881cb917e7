// Stand-in for the Fyber FairBid SDK, which cannot be had here: no ad is ever available, nothing is fetched or shown.
package com.fyber.fairbid;

/** A callback that takes one value. */
public interface t5_2<T> {
    void accept(T value);
}
