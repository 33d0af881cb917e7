/*
 * Clears the placement's "isLoading" flag, then forwards the error to its listener when one is
 * set.
 */
package ads3

import ads.obleria.error.ObleRiaAdError

class AdErrorListener(private val adPlacement: BaseObleRiaView) : Function1<ObleRiaAdError, Unit> {
    override fun invoke(error: ObleRiaAdError) {
        adPlacement.stateMap.put("isLoading", false)
        val adListener = adPlacement.adListener
        adListener?.onAdFailed(error)
    }
}
