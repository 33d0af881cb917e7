/*
 * Resets the UI state to years-initializing, clearing the years, their error and the selected
 * year.
 */
package comic.ranking

internal suspend fun RankingViewModel.updateYearsInitializing() {
    uiStateFlow.emit(
        uiStateFlow.value.copy(
            state = RankingUiState.YearsInitializing,
            years = null,
            yearsError = null,
            year = null,
        )
    )
}
