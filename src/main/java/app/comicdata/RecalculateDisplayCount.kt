/*
 * Recomputes the library's total count from the user's downloaded comic ids and hidden ids, as
 * chosen by the current filter, and writes it into the UI state.
 */
package app.comicdata

import androidx.lifecycle.viewModelScope
import app.download.model.ComicFilter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun LibraryViewModel.recalculateTotalCount(userId: String) {
    viewModelScope.launch {
        val downloaded = contentRepository.repository.getDownloadedEntities(userId).map { it.comicId }.toSet()
        val hidden = hiddenComicIds(userId)
        val filter = uiStateFlow.value.filter
        // With downloaded {1,2,3} and hidden {2,9}, Comic gives {1,3}, so 2, and Hidden gives {2},
        // so 1.
        val finalCount = when (filter) {
            ComicFilter.Comic  -> (downloaded - hidden).size
            ComicFilter.Hidden -> (downloaded intersect hidden).size
        }
        uiStateFlow.update {
            it.copy(totalCount = if (finalCount < 0) 0 else finalCount)
        }
    }
}
