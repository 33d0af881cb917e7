/*
 * Stores the id of the genre matching genreId, else of the first genre, in uiState, then emits
 * GenreIdReady; returns with no change when no genre or id is found.
 */
package app.genre.detail2

internal suspend fun selectGenre(viewModel: GenreDetailViewModel, genreId: String?) {
    val genres = viewModel.uiState.value.genres ?: return
    val genre = genres.firstOrNull { it.id == genreId } ?: genres.firstOrNull() ?: return
    val selected = genre.id ?: return
    viewModel.uiState.emit(viewModel.uiState.value.copy(genreId = selected))
    viewModel.eventChannel.emit(GenreIdReady(selected))
}
