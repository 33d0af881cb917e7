/*
 * Runs the episode removal flow to completion, ignoring its values and swallowing errors.
 */
package app.home5

import kotlinx.coroutines.flow.catch

suspend fun HomeViewModel.collectRemoveEpisode() {
    removeComicEpisode()
        .catch { }
        .collect { }
}
