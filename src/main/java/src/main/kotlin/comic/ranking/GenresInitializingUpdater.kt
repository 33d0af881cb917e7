package comic.ranking

/**
 * Clears old genres and error so neither lingers during loading.
 */
internal suspend fun RankingViewModel.updateGenresInitializing() {
    _uiStateFlow.emit(
        _uiStateFlow.value.copy(
            state = RankingUiState.GenresInitializing,
            genres = null,
            genresError = null,
        )
    )
}
