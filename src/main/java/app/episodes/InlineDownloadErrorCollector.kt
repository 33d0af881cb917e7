package app.episodes

import kotlinx.coroutines.CoroutineScope

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
class InlineDownloadErrorCollector(val presenter: EpisodeListFragment3) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while collecting, passing each inline error to handleInlineDownloadError in
        // order.
        presenter.inlineErrorHandler().inlineErrors.collect(presenter::handleInlineDownloadError)
    }
}
