/*
 * Sets the ranking UI state to Error and attaches the throwable, keeping every other field of the
 * current value.
 */
package comic.ranking

class ErrorStateCollector(
    private val viewModel: RankingViewModel,
    private val error: Throwable,
) {
    suspend fun run() {
        viewModel.uiStateFlow.emit(
            viewModel.uiStateFlow.value.copy(
                state = RankingUiState.Error,
                error = error,
            )
        )
    }
}
