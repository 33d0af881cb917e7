/*
 * Suspends collecting the download view model's side effects, passing each in order to the
 * presenter's handleDownloadSideEffect.
 */
package app.episodes

import kotlinx.coroutines.CoroutineScope

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
class DownloadSideEffectCollector(val presenter: EpisodeListFragment3) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.downloadViewModel().sideEffects().collect(presenter::handleDownloadSideEffect)
    }
}
