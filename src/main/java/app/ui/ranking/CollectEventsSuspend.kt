/*
 * Collects the secondary state of the fragment's view model with collectLatest, so each new value
 * cancels the still-running handling of the previous one.
 */
package app.ui.ranking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class CollectEventsSuspend(private val fragment: GenresFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        fragment.stateViewModel.secondaryState().collectLatest(ComicEpisodesViewModel(fragment))
    }
}
