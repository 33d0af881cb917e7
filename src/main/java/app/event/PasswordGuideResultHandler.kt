/*
 * Applies the outcome of a password-change or postpone request to the view model. Each kind first
 * clears the loading flag that its request set, then records a field error or emits an effect.
 * Kinds 0 and 2 handle success, and kinds 1 and 3 handle failures, whose argument must be a
 * CommentResult.
 */
package app.event

import androidx.lifecycle.viewModelScope
import comment.result.CommentResult
import comment.result.InvalidCurrentPassword
import comment.result.NetworkError
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Handles request results based on the provided [kind].
 */
class PasswordGuideResultHandler(
    private val viewModel: EventParticipationViewModel,
    private val kind: Int,
) : (Any) -> Unit {
    /**
     * Processes the result value according to the specified [kind].
     */
    override fun invoke(p1: Any): Unit =
        with(viewModel) {
            // Any kind other than 0, 1 or 2 is handled as a postpone failure.
            when (kind) {
                0 -> {
                    with(uiState) { update { it.copy(isChangePasswordLoading = false) } }
                    // Effects are emitted in a new viewModelScope coroutine, so this call returns
                    // without waiting.
                    viewModelScope.launch { ShowSuccessEffect(viewModel)(this) }
                }

                1 -> {
                    val p1 = p1 as CommentResult
                    with(uiState) { update { it.copy(isChangePasswordLoading = false) } }
                    // A wrong current password becomes a field error, not an effect. It is WRONG,
                    // or EMPTY if nameInput has been cleared in the meantime.
                    if (p1 is InvalidCurrentPassword) {
                        uiState.update {
                            it.copy(
                                currentPasswordError =
                                    if (nameInput.isEmpty()) {
                                        CurrentPasswordError.EMPTY
                                    } else {
                                        CurrentPasswordError.WRONG
                                    },
                            )
                        }
                    } else if (p1 is NetworkError) {
                        // Network failures get the error effect, and all other failures get the
                        // toast effect.
                        viewModelScope.launch { ShowErrorEffect(viewModel)(this) }
                    } else {
                        viewModelScope.launch { ShowToastEffect(viewModel)(this) }
                    }
                }

                2 -> {
                    with(uiState) { update { it.copy(isPostponeLoading = false) } }
                    // A successful postpone emits ShowCancelEffect, which the event handler turns
                    // into a CANCELED finish.
                    viewModelScope.launch { trigger(ShowCancelEffect()) }
                }

                else -> {
                    val p1 = p1 as CommentResult
                    with(uiState) { update { it.copy(isPostponeLoading = false) } }
                    if (p1 is NetworkError) {
                        viewModelScope.launch { ShowErrorEffect(viewModel)(this) }
                    } else {
                        viewModelScope.launch { ShowToastEffect(viewModel)(this) }
                    }
                }
            }
        }
}
