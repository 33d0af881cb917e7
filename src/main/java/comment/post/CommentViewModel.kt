/*
 * Holds the comment input's state and side effects, and routes user actions to them. Text edits
 * and sends run in viewModelScope coroutines through updateCommentText and submitComment, which
 * write mutableUiState and eventBus directly, while spoiler toggles flip the flag in place.
 * Screens read the state flow from getEvents and the side effects from getState.
 */
package comment.post

import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import app.comment.input.ComicEpisodeCommentInputUiModel
import app.comment.input.CommentInputSideEffect
import app.comment.input.OnSendClicked
import app.comment.input.OnSpoilerToggled
import app.comment.input.OnTextChanged
import base.AppContainer
import app.dispatch5.MultiTypeDelegate
import app.brinolin.ActionRemoteSource
import com.lorvarix.library.domain.device.GetDeviceUseCase
import com.lorvarix.library.domain.xapi.LogXApiCommentPostingUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CommentViewModel(
    val repository: ActionRemoteSource,
    logXApiCommentPostingUseCase: LogXApiCommentPostingUseCase,
    val deviceUseCase: GetDeviceUseCase,
    val commentPoster: MultiTypeDelegate,
    val userState: UserSessionViewModel
) : BaseViewModel() {
    val mutableUiState = MutableStateFlow(
        ComicEpisodeCommentInputUiModel(
            currentText = "",
            currentCursorIndex = 0,
            spoiler = false,
            postLoading = false
        )
    )
    val uiState = mutableUiState.asStateFlow()
    /**
     * With no replay or buffer, side effects emitted while no one collects are dropped; otherwise
     * emit waits for the current collectors.
     */
    val eventBus = MutableSharedFlow<CommentInputSideEffect>()
    private val events = eventBus.asSharedFlow()

    override fun getState(): SharedFlow<CommentInputSideEffect> {
        return events
    }

    override fun getEvents(): StateFlow<ComicEpisodeCommentInputUiModel> {
        return uiState
    }

    /**
     * Unknown action types throw NoWhenBranchMatchedException. The spoiler toggle uses update so
     * the flip is atomic, while text and send work is launched and may finish after this returns.
     */
    override fun handleAction(action: AppContainer) {
        if (action is OnTextChanged) {
            viewModelScope.launch { updateCommentText(this@CommentViewModel, action) }
        } else if (action is OnSpoilerToggled) {
            mutableUiState.update { it.copy(spoiler = !it.spoiler) }
        } else {
            if (action !is OnSendClicked) {
                throw NoWhenBranchMatchedException()
            }
            viewModelScope.launch { submitComment(action, this@CommentViewModel) }
        }
    }
}
