package app.calendar4

import com.lorvarix.library.data.core.genre.Genre

class SelectGenre(
    private val viewModel: CalendarViewModel,
    private val genreId: String
) {

    suspend operator fun invoke() {
        // With no genre list loaded, nothing is emitted.
        val genres = viewModel.uiStateFlow.value.genres ?: return
        // An unknown id falls back to the first genre; an empty list stops here.
        val genre: Genre = genres.find { genre -> genre.id == genreId } ?: genres.firstOrNull() ?: return
        // A genre without an id is ignored.
        val id = genre.id ?: return
        viewModel.uiStateFlow.emit(viewModel.uiStateFlow.value.copy(genreId = id))
        viewModel.effectChannel.emit(GenreIdReady(id))
    }
}
