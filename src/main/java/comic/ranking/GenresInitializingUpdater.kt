/*
 * Resets the UI state to genres-initializing, dropping earlier genres and genre error.
 */
package comic.ranking

internal suspend fun RankingViewModel.updateGenresInitializing() {
    uiStateFlow.emit(
        uiStateFlow.value.copy(
            state = RankingUiState.GenresInitializing,
            genres = null,
            genresError = null,
        )
    )
}
