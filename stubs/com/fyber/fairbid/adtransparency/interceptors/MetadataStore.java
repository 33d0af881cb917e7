// Stand-in for the Fyber FairBid SDK, which cannot be had here: no ad is ever available, nothing is fetched or shown.
package com.fyber.fairbid.adtransparency.interceptors;

/** Metadata of shown ads; no ad is ever shown here. */
public final class MetadataStore {
    private MetadataStore() {}

    public interface MetadataCallback {}
}
