/*
 * Collects inline download error events and passes each one to the purchase fragment through
 * adapter case 1, which ignores events unless the view is resumed.
 */
package app.episodes

import kotlinx.coroutines.flow.collectLatest

suspend fun EpisodePurchaseFragment.collectInlineDownloadErrors() {
    inlineErrorCenter.events.collectLatest(EpisodeSideEffectAdapter(
        2, this, EpisodePurchaseFragment::class.java, "handleInlineDownloadError",
        "handleInlineDownloadError(Lcom/lorvarix/core/download/error/DownloadInlineErrorEvent;)V", 4, 1,
    ))
}
