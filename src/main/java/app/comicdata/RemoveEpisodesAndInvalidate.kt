package app.comicdata

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun LibraryViewModel.removeComics(userId: String, mergedIds: Set<Long>) {
    viewModelScope.launch {
        hiddenPreferences.saveLongSet(userId, hiddenComicIds(userId) - mergedIds)
        downloadRepository.repository.deleteEpisodes(userId, mergedIds)
        // Runs only after both removals finish; with no paging source yet it is skipped.
        handle?.invalidate()
    }
}
