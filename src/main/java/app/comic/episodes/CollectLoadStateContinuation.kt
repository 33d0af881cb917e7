package app.comic.episodes

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

suspend fun collectLoadState(viewModel: ComicEpisodesViewModel2) {
        viewModel.stateUser.invoke()
            .distinctUntilChanged()
            // A failure of the user flow clears the stored user (ClearOrRefreshLambda kind 1).
            .catch(ClearOrRefreshLambda(viewModel, null, 1) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .collect(
                ComicCollectionCollector(viewModel, 2)
            )
    }
