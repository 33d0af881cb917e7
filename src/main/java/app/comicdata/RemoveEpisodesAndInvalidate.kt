package app.comicdata

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun LibraryViewModel.removeComics(userId: String, mergedIds: Set<Long>) {
    viewModelScope.launch {
        removeComicIdsUseCase.remove(userId, mergedIds)
        deleteComicsUseCase.repository.deleteComics(userId, mergedIds)
        // Runs only after both removals finish; a null navigator skips it.
        navigator?.invalidate()
    }
}
