package listener

import app.ads.popup.PopupAdView
import dialogs.DialogHandler

/**
 * The page-number indicator handler PopupAdView hands its carousel (kind 2; the one kind built). A
 * tap on the indicator counts as a click on the popup's ad: it goes to the popup's ad listener, the
 * same listener the carousel's creatives report their clicks to (callback.CarouselCallback).
 * [position] is the index of the creative shown; the listener's click callback takes none.
 */
class NativeListener(
    private val popup: PopupAdView,
    private val kind: Int,
) : DialogHandler {
    override fun onNumberIndicatorClick(position: Int) {
        popup.adListener?.onAdClicked()
    }
}
