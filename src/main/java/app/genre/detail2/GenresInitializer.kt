package app.genre.detail2

// Puts the genres back into the initializing state.
internal class GenresInitializer(private val viewModel: GenreDetailViewModel) {
    suspend fun run() {
        // Clears the list, the error and the selected genre id, not just the state.
        viewModel.uiState.emit(
            viewModel.uiState.value.copy(state = GenresState.GenresInitializing, genres = null, genresError = null, genreId = null)
        )
    }
}
