/*
 * Collects flow values by the kind fixed at construction: kind 0 stores a preference in the UI
 * state and announces PreferenceReady, while other kinds store a genre list or, when it is null or
 * empty, an error state.
 */
package app.genre.detail2

import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.genre.detail.GenreDetailPreference
import kotlinx.coroutines.flow.FlowCollector

// Collects either the preference (kind 0) or the genre list (any other kind).
internal class GenreStateCollector(private val kind: Int, private val viewModel: GenreDetailViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // If a kind-0 flow emits anything other than a preference, the cast throws
            // ClassCastException.
            0 -> updatePreference(value as GenreDetailPreference)
            else -> updateGenres(value as List<Genre>?)
        }
    }

    suspend fun updatePreference(preference: GenreDetailPreference) {
        viewModel.uiState.emit(viewModel.uiState.value.copy(preference = preference))
        viewModel.eventChannel.emit(PreferenceReady(preference))
    }

    suspend fun updateGenres(genres: List<Genre>?) {
        if (genres.isNullOrEmpty()) {
            viewModel.uiState.emit(
                viewModel.uiState.value.copy(state = GenresState.GenresError, genres = null, genresError = IllegalStateException("Genres is empty."), genreId = null)
            )
        } else {
            // The list is cached in genresState before the UI state moves to initializing and
            // GenresSyncDone is sent.
            viewModel.genresState.value = genres
            viewModel.uiState.emit(
                viewModel.uiState.value.copy(state = GenresState.GenresInitializing, genres = genres, genresError = null, genreId = null)
            )
            viewModel.eventChannel.emit(GenresSyncDone)
        }
    }
}
