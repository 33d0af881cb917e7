package app.episodes

import kotlinx.coroutines.CoroutineScope

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
class InlineDownloadErrorCollector(val presenter: EpisodeListFragment3) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while collecting, passing each inline error in order to the
        // adapter's EpisodeListFragment3 case (3).
        val handler = EpisodeSideEffectAdapter(2, presenter, EpisodeListFragment3::class.java, "handleInlineDownloadError",
            "handleInlineDownloadError(Lcom/lorvarix/core/download/error/DownloadInlineErrorEvent;)V", 4, 3)
        presenter.inlineErrorCenter.events.collect { handler(it) }
    }
}
