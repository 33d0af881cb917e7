package app.comic.episodes

import app.flow.distinctFlow
import kotlinx.coroutines.flow.onStart

suspend fun collectLoadState(viewModel: ComicEpisodesViewModel2) {
        viewModel.stateUser.invoke()
            .distinctFlow()
            .onStart {
                // clearOrRefresh runs before stateUser produces any value for
                // ComicCollectionCollector.
                viewModel.clearOrRefresh()
            }.collect(
                ComicCollectionCollector(viewModel)
            )
    }
