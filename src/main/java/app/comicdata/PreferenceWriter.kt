package app.comicdata

import androidx.datastore.preferences.core.edit
import app.datastore.DownloadsPreferences
import app.datastore.filterDataStore
import app.download.model.ComicFilter

class PreferenceWriter(
    private val viewModel: LibraryViewModel,
    private val key: ComicFilter,
) {
    suspend operator fun invoke() {
        val repository = viewModel.filterUseCase.repository
        val filterName = key.name
        val context = repository.host.context
        // The filter is stored as its name string, so readers must map that same name back.
        // Renaming a filter leaves older stored values unmatched.
        context.filterDataStore.edit { preferences ->
            preferences[DownloadsPreferences.FILTER_KEY] = filterName
        }
    }
}
