package callback

import app.ads.popup.PopupAdView
import app.events2.AdConfig

/**
 * The ad-event listener that a popup's carousel gives each of its creatives (kind 22: the popup
 * banner). Focus changes and clicks go on to the popup's own adListener; AdCallback has no
 * opened event, so an opening is only recorded on the popup.
 */
class CarouselCallback(
    private val popup: PopupAdView,
    private val kind: Int
) : AdConfig {
    override fun onFocusChanged(hasFocus: Boolean) {
        popup.adListener?.onFocusChanged(hasFocus)
    }

    override fun onAdClicked() {
        popup.adListener?.onAdClicked()
    }

    override fun onAdOpened() {
        popup.visibilityFlag = true
    }
}
