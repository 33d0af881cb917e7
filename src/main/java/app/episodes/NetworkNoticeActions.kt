package app.episodes

/**
 * Confirm of the notices EpisodePurchaseFragment shows before a download: kind 0 (the notice of
 * checkAdultAndRun) goes on to the cellular check, any other kind (the cellular notice) runs the
 * callback.
 */
class NetworkNoticeConfirmAction(
    private val fragment: EpisodePurchaseFragment,
    private val callback: () -> Unit,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.checkNetworkAndRun(callback)
            else -> callback()
        }
    }
}

/**
 * Dismiss of those notices (kind 1 the first, 2 the cellular one): the fragment lets go of the
 * dialog it holds.
 */
class NetworkNoticeDismissAction(
    private val fragment: EpisodePurchaseFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        fragment.alertDialog = null
    }
}
