/*
 * Routes each render state to showErrorMessage via showMessageByState; a newer state cancels
 * unfinished handling of the older.
 */
package app.comic.episodes

import kotlinx.coroutines.flow.collectLatest

suspend fun CollectState(viewModel: app.comic.episodes.ComicEpisodesViewModel3) {

        viewModel.viewModelScopeFlow.render.collectLatest { event ->
            showMessageByState(event, viewModel::showErrorMessage)
        }

    }
