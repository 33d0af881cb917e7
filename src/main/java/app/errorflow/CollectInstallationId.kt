/*
 * Calls the bookmark-time setter with null, ignoring every value and error.
 */
package app.errorflow

import kotlinx.coroutines.flow.catch

suspend fun collectInstallationId(viewModel: MainViewModel2) {
    viewModel.setComicEpisodeBookmarkTime
        .setTime(null)
        .catch { }
        .collect { }
}
