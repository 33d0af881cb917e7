package app.comic.episodes

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart

suspend fun collectLoadState(viewModel: ComicEpisodesViewModel2) {
        viewModel.stateUser.invoke()
            .distinctUntilChanged()
            .onStart {
                // clearOrRefresh runs before stateUser produces any value for
                // ComicCollectionCollector.
                viewModel.clearOrRefresh()
            }.collect(
                ComicCollectionCollector(viewModel, 2)
            )
    }
