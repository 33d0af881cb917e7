/*
 * Sets the view model's UI state to EmptyQuery and keeps its other fields through copy.
 */
package app.paging3

class ResetQueryAction(
    private val viewModel: SearchViewModel
) {

    suspend fun resetQuery() {
        viewModel.uiState.emit(
            viewModel.uiState.value.copy(
                state = LoadState2.EmptyQuery
            )
        )
    }
}
