package app.comic.episodes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Follows the ids of comics whose recents changed: pendingLive is true while the last changed id
 * is the loaded comic's (ComicCollectionCollector kind 0). A failed read clears pendingLive
 * (ClearOrRefreshLambda kind 0).
 */
internal class CollectLoadingCoroutine(
    private val viewModel: ComicEpisodesViewModel2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.getStateRecentsChanged() as Flow<Any?>)
            .catch(ClearOrRefreshLambda(viewModel, null, 0) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .collect(ComicCollectionCollector(viewModel, 0))
    }
}
