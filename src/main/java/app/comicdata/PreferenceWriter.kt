/*
 * Writes the given filter's name as a string into the downloads DataStore under the downloads
 * filter key, reaching the context through the view model's data source repository.
 */
package app.comicdata

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.datastore.DownloadsFilterKeys
import app.datastore.downloadsDataStore
import app.download.model.ComicFilter

/**
 * The filter key is cast to Preferences.Key<String> so a string can be stored under it, and this
 * annotation silences that unchecked cast.
 */
@Suppress("UNCHECKED_CAST")
class PreferenceWriter(
    private val viewModel: LibraryViewModel,
    private val key: ComicFilter,
) {
    suspend operator fun invoke() {
        val repository = viewModel.localDataHolder.dataSource.repository
        val filterName = key.name
        val context = repository.context
        context.downloadsDataStore.edit { preferences ->
            preferences[DownloadsFilterKeys.downloadsFilter as Preferences.Key<String>] = filterName
        }
    }
}
