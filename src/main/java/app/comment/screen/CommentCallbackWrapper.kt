/*
 * Wraps a result callback so the UI state stops loading before the callback runs. Mode 0 passes
 * the result on untouched, and any other mode also stores it as errorState.
 */
package app.comment.screen

import comment.result.CommentResult
import kotlinx.coroutines.flow.update

internal class CommentCallbackWrapper<T : Any>(
    val viewModel: CommentViewModel,
    val callback: (T) -> Unit,
    val mode: Int
) : (T) -> Unit {
    override fun invoke(result: T) {
        when (mode) {
            // success: only stop loading
            0 -> {
                viewModel.uiStateFlowHolder.update { it.copy(isLoading = false) }
                callback(result)
            }
            // failure: stop loading and keep the error
            else -> {
                // Modes other than 0 require the result to be a CommentResult at runtime, or the
                // cast throws.
                val error = result as CommentResult
                viewModel.uiStateFlowHolder.update { it.copy(isLoading = false, errorState = error) }
                callback(result)
            }
        }
    }
}
