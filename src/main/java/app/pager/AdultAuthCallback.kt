package app.pager

import app.callback2.CallbackDispatcher
import app.ui.badge.PageIndicator
import dialogs.DialogHandler

/**
 * The banner indicator's two controls (kind 0, the only kind built): a tap on the page number goes
 * to [dialogHandler] with the index of the creative shown; the auto-scroll button hands its new
 * state (on/off) to [onSlideIndicatorClick].
 */
class AdultAuthCallback(
    val dialogHandler: DialogHandler,
    val onSlideIndicatorClick: CallbackDispatcher,
    val banner: AutoScrollBannerView,
    val kind: Int,
) {
    internal fun onNumberIndicatorClick(indicator: PageIndicator) {
        val count = banner.items.size
        if (count == 0) return
        // Looping positions map onto the creatives: with 3 creatives, position 5 is index 2.
        dialogHandler.onNumberIndicatorClick(banner.currentIndex % count)
    }
}
