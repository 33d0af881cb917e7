// Stand-in for the offerwall ad requester of the rewarded-offer SDK, which no registry serves. It
// does no business: a request never finds an offer and answers the callback's onRequestError.
package app.ads.request

import android.app.Activity
import com.fyber.velvato.u5

/**
 * Requests an offer of the format [kind] (0: the offerwall) and answers [callback]. [config] holds
 * the request's settings (u5: the placement name in `a`).
 */
class AdManager2(private val callback: AdRequestCallback, val kind: Int) {
    val config: Any = u5()

    /** Without the SDK no offer is ever available, so the callback always hears an error. */
    fun request(activity: Activity?) {
        callback.onRequestError(AdRequestError("No offer available (kind $kind, placement ${(config as u5).a})"))
    }
}
