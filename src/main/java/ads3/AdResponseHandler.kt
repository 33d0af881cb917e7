/*
 * Dispatches on the response state. Success and insufficient-ads results are validated, stored on
 * the placement and passed to requestAd, while errors and mediation reach the listener as
 * failures. Every handled branch ends by clearing the "isLoading" flag. The exception is a result
 * rejected by validation, which returns and leaves the flag untouched.
 */
package ads3

import ads.obleria.error.AdError
import ads.obleria.error.ObleRiaAdError
import app.ads.tracking.AdReceivedLogSender
import com.obleria.sdk.model.response.NestAdResponseState
import com.obleria.sdk.room.ActionLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun adResponseHandler(state: NestAdResponseState, adPlacement: BaseObleRiaView) {
    if (state is NestAdResponseState.Success) {
        val result = state.result
        // The != true test rejects a false or null answer from isResponseValid, and the early
        // return leaves isLoading as it was.
        if (adPlacement.isResponseValid(result) != true) {
            return
        }
        adPlacement.response = result
        val obleRiaResponse = adPlacement.response
        if (obleRiaResponse != null) {
            val creatives = obleRiaResponse.creatives
            if (creatives != null) {
                val creative = creatives.firstOrNull()
                if (creative != null) {
                    val customUrls = creative.customUrls
                    if (customUrls != null) {
                        for (pixel in customUrls) {
                            if (pixel != null) {
                                val actionLog = ActionLog(null, null, null, null, pixel)
                                // Each non-null custom URL is sent in its own IO coroutine, which
                                // isn't awaited, so sending never delays the callbacks below.
                                CoroutineScope(Dispatchers.IO).launch { AdReceivedLogSender(pixel, actionLog).send() }
                            }
                        }
                    }
                }
            }
        }
        adPlacement.setAdInfo(result)
        adPlacement.adListener
        adPlacement.requestAd(result)
        val adListener = adPlacement.adListener
        // onAdLoaded fires only after the ad info is set and requestAd has returned.
        adListener?.onAdLoaded()
        adPlacement.stateMap.put("isLoading", false)
    } else if (state is NestAdResponseState.Error) {
        val adListener = adPlacement.adListener
        adListener?.onAdFailed(state.error)
        adPlacement.stateMap.put("isLoading", false)
    } else if (state is NestAdResponseState.InsufficientAds) {
        val result = state.result
        if (adPlacement.isResponseValid(result) != true) {
            return
        }
        adPlacement.response = result
        adPlacement.setAdInfo(result)
        adPlacement.requestAd(result)
        val adListener = adPlacement.adListener
        if (adListener != null) {
            val insufficientAds = AdError.INSUFFICIENT_ADS
            // The partial result is still passed to requestAd, yet the listener hears a failure
            // with INSUFFICIENT_ADS.
            adListener.onAdFailed(ObleRiaAdError(insufficientAds.code, insufficientAds.message))
        }
        adPlacement.stateMap.put("isLoading", false)
    } else if (state is NestAdResponseState.Mediation) {
        // AdErrorListener clears isLoading and reports NO_ADS to the listener.
        val adErrorListener = AdErrorListener(adPlacement)
        val partnerUnits = state.result.partnerUnits
        val noAds = AdError.NO_ADS
        val noAdsError = ObleRiaAdError(noAds.code, noAds.message)
        if (partnerUnits != null && partnerUnits.isNotEmpty()) {
            adErrorListener.invoke(noAdsError)
        } else {
            adErrorListener.invoke(noAdsError)
        }
    }
}
