// Stand-in for the offerwall ad requester's callback of the rewarded-offer SDK, which no registry
// serves: the two answers app.ads2.AdResultListener implements.
package app.ads.request

import android.content.Intent

interface AdRequestCallback {
    /** An offer is available; [intent] opens it. */
    fun onAdAvailable(intent: Intent)

    /** The request failed or found nothing to show. */
    fun onRequestError(requestError: AdRequestError)
}
