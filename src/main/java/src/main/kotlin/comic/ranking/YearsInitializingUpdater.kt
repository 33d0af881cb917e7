package comic.ranking

/**
 * Clears years, error and selected year while the list reloads.
 */
internal suspend fun RankingViewModel.updateYearsInitializing() {
    _uiStateFlow.emit(
        _uiStateFlow.value.copy(
            state = RankingUiState.YearsInitializing,
            years = null,
            yearsError = null,
            year = null,
        )
    )
}
