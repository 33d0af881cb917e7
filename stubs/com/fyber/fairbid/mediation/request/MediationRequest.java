// Stand-in for the Fyber FairBid SDK, which cannot be had here: no ad is ever available, nothing is fetched or shown.
package com.fyber.fairbid.mediation.request;

/** A request for an ad; no request is ever made here. */
public final class MediationRequest {
    private MediationRequest() {}
}
