// Stand-in for the Fyber FairBid SDK, which cannot be had here: no ad is ever available, nothing is fetched or shown.
package com.fyber.fairbid.adtransparency.interceptors.mintegral;

import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;

/** Reads metadata of Mintegral ads; no such ad is ever shown here. */
public final class MintegralInterceptor {
    private MintegralInterceptor() {}

    public static void a(MetadataStore.MetadataCallback callback) {
        // No ad was shown, so there is no metadata to hand on.
    }
}
