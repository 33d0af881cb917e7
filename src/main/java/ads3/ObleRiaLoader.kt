package ads3

import ads.request.RequestConfig

/**
 * Starts an ad request for a view. The result goes to the view's own adListener (with the
 * stand-in RequestConfig, always onAdFailed with "no ads").
 */
object ObleRiaLoader {
    fun loadAd(view: BaseObleRiaView, request: RequestConfig) = view.loadAd(request)
}
