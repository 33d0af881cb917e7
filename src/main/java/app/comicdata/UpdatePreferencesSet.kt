/*
 * Stores a user's set of comic ids in the preferences DataStore under a per-user key, launched in
 * the view model's scope.
 */
package app.comicdata

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import com.lorvarix.library.data.core.comic.ComicPreferences
import app.preferences.dataStore
import kotlinx.coroutines.launch

internal fun LibraryViewModel.saveComicIds(userId: String, newValue: Set<String>) {
    viewModelScope.launch {
        val preferences = saveComicIdsUseCase.repository.preferences
        // A blank user id has no preference key, so nothing is stored.
        if (!userId.isBlank()) {
            val key = ComicPreferences.keyFor(userId)
            // The new set replaces any earlier value stored under that key.
            preferences.context.dataStore.edit { it[key] = newValue }
        }
    }
}
