package dialogs

/**
 * Handles a tap on an auto-scroll banner's page-number indicator (app.pager.AutoScrollBannerView);
 * it is told the index of the creative shown.
 */
interface DialogHandler {
    fun onNumberIndicatorClick(position: Int)
}
