/*
 * Fetches a user's missing thumbnails in the view model's scope, logs any failure, and calls
 * refresh only when the returned updated count is positive.
 */
package app.comicdata

import androidx.lifecycle.viewModelScope
import app.logging.Sentinel
import kotlinx.coroutines.launch

internal fun LibraryViewModel.backfillThumbnails(userId: String) {
    viewModelScope.launch {
        runCatching { episodeRepository.repository.downloadMissingThumbnails(userId) }
            .onFailure { throwable ->
                Sentinel.error(throwable, "DEV-46772: thumbnail backfill failed userId=$userId")
            }
            .onSuccess { updated -> if (updated > 0) refresh() }
    }
}
