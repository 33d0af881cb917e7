/*
 * Resolves genreId against the loaded genres, falling back to the first one, then stores that id
 * in genreState before sending GenreIdReady; nothing is emitted when genres is null or empty.
 */
package app.genres

internal suspend fun SelectGenre(viewModel: GenreRankingViewModel, genreId: String, refresh: Boolean) {
    viewModel.genres.value
        ?.run { find { it.id == genreId } ?: firstOrNull() }
        ?.id
        ?.run {
            viewModel.genreState.emit(
                viewModel.genreState.value.copy(genreId = this, isGenreReady = refresh)
            )
            viewModel.rankingRequests.emit(GenreIdReady(this))
        }
}
