package ads.request

import ads.obleria.error.AdError
import ads.obleria.error.ObleRiaAdError
import app.ads.AdException
import com.obleria.sdk.model.response.ObleRiaResponse

/**
 * STAND-IN: the ad SDK's request core (the call that fetches a placement's creatives) is not in
 * this program. Every request answers "no ad": load fails with AdError.NO_ADS, which
 * BaseObleRiaView.loadAd hands to the adListener its caller set (onAdFailed). No ad is made up.
 */
class RequestConfig {
    @Suppress("UNUSED_PARAMETER")
    suspend fun load(placementCode: String?, specCode: String?): ObleRiaResponse =
        throw AdException(ObleRiaAdError(AdError.NO_ADS.code, AdError.NO_ADS.message))
}
