/*
 * Maps the comment screen's current load state onto the loading, error and empty flags and onto an
 * error or toast message, as a suspending effect that takes a coroutine scope. Each call reads
 * uiState.loadState once and compares it with the result objects to pick one of four branches. The
 * branch writes the shared MutableState holders that the screen reads, and the view model's dialog
 * is then cleared.
 */
package app.comment.screen

import android.content.Context
import androidx.compose.runtime.MutableState
import app.collections3.errorMessageRes
import app.collections3.getStringResource
import comment.result.CommentingDisabled
import comment.result.DuplicateReport
import comment.result.EpisodeServiceClosed
import app.ui.outcome.ResultSource
import comment.result.TooFrequentSubmission
import comment.result.WorkServiceClosed
import kotlinx.coroutines.CoroutineScope

/**
 * Reacts to the load state of the comment screen by updating the visible flags and messages.
 */
internal class CommentLoadStateEffect(
    private val uiState: CommentUiState,
    private val context: Context,
    private val commentActions: CommentViewModel,
    private val isLoadingVisible: MutableState<Boolean>,
    private val isErrorVisible: MutableState<Boolean>,
    private val isEmptyVisible: MutableState<Boolean>,
    private val errorMessage: MutableState<Int>,
    private val toastMessage: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = uiState.loadState
        if (state == DuplicateReport) {
            isLoadingVisible.value = false
            isErrorVisible.value = false
            isEmptyVisible.value = true
            errorMessage.value = errorMessageRes(state as ResultSource)
        } else if (state == EpisodeServiceClosed || state == WorkServiceClosed || state == CommentingDisabled) {
            isLoadingVisible.value = false
            isErrorVisible.value = true
            isEmptyVisible.value = true
            errorMessage.value = errorMessageRes(state as ResultSource)
        } else if (state == TooFrequentSubmission) {
            isEmptyVisible.value = true
            errorMessage.value = 2132017546
        } else {
            isLoadingVisible.value = false
            // Any other state hides the loading view. Only a ResultSource yields a toast, so null
            // or a state of another type changes nothing else.
            val errorMsg = (state as? ResultSource)
            if (errorMsg != null) {
                toastMessage.value =
                    getStringResource(errorMessageRes(errorMsg), context)
            }
        }
        // Runs after whichever branch was taken, so the dialog is cleared for every state.
        commentActions.clearDialog()
    }
}
