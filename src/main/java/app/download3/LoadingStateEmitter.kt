/*
 * Sets the update screen's state to Loading by copying the current UiModel, which keeps its other
 * fields.
 */
package app.download3

class LoadingStateEmitter(private val viewModel: UpdateViewModel) {
    suspend fun emit() {
        val mutableStateFlow = viewModel._uiStateFlow
        mutableStateFlow.emit(mutableStateFlow.value.copy(state = LoadState.Loading))
    }
}
