/*
 * Each function moves the current UI state into an error phase, clearing the matching data and
 * keeping the thrown error.
 */
package comic.ranking

internal suspend fun RankingViewModel.updateGenresError(
    error: Throwable,
) {
    uiStateFlow.emit(
        uiStateFlow.value.copy(
            state = RankingUiState.GenresError,
            genres = null,
            genresError = error,
        )
    )
}

/**
 * The selected year is cleared along with the years.
 */
internal suspend fun RankingViewModel.updateYearsError(
    error: Throwable,
) {
    uiStateFlow.emit(
        uiStateFlow.value.copy(
            state = RankingUiState.YearsError,
            years = null,
            yearsError = error,
            year = null,
        )
    )
}
