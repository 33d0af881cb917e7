/*
 * Routes each event to updateDownloadMessage via showMessageByState; a newer event cancels
 * unfinished handling of the older.
 */
package app.comic.episodes

import kotlinx.coroutines.flow.collectLatest

suspend fun CollectEvent(viewModel: app.comic.episodes.ComicEpisodesViewModel3) {

        viewModel.viewModelScopeFlow.events.collectLatest { event ->
            showMessageByState(event, viewModel::updateDownloadMessage)
        }

    }
