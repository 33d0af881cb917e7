/*
 * Puts a genre-edit view model into its error state for one session: clears the selection, turns
 * loading and saving off, and emits last an error holding the cause and a retry action for that
 * session at index 0.
 */
package app.errorflow

import com.lorvarix.library.core.coroutines.CoroutineState

class ErrorStateEmitter(
    private val viewModel: GenreEditViewModel,
    private val sessionId: Long,
) {
    suspend operator fun invoke(cause: Throwable) {
        viewModel.selectedIndexFlow.emit(null)
        viewModel.selectedTemplateFlow.emit(null)

        viewModel.loadingFlow.emit(false)
        viewModel.savingFlow.emit(false)

        viewModel.errorFlow.emit(
            value = CoroutineState.Error(
                throwable = cause,
                onRetry = IndexedActionFunction(
                    viewModel = viewModel,
                    sessionId = sessionId,
                    index = 0,
                ),
            )
        )
    }
}
