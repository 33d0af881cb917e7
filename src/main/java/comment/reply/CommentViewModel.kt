package comment.reply

import androidx.lifecycle.viewModelScope
import app.callback.BoundCallback
import app.comment.action.CommentAction
import app.comment.nav.NavigationArguments
import app.comment2.ActivityVerb
import app.comment2.Comment
import app.comment2.CommentType
import app.deeplink.DeeplinkIntents
import app.dispatch5.MultiTypeDelegate
import com.lorvarix.library.data.remote.comment.dto.CommentActionRequest
import app.result.ResultCallback
import app.brinolin.ActionRemoteSource
import app.ui.outcome.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CommentViewModel(
    dispatchers: DeeplinkIntents,
    val commentRepository: ActionRemoteSource,
    val userRepository: ActionRemoteSource,
    val authRepository: ActionRemoteSource,
    val reportRepository: ActionRemoteSource,
    val settingsRepository: ActionRemoteSource,
    val coinRepository: ActionRemoteSource,
    val commentService : MultiTypeDelegate
) : BaseViewModel(dispatchers) {
    /**
     * Starts with every flag false, no comment and empty reply lists.
     */
    @JvmField
    val state = MutableStateFlow(
        ReplyCommentUiState(false, null, false, false, false, false, false, false, false, false, emptyList(), null, emptyList())
    )
    val stateFlow = this.state.asStateFlow()

    /**
     * Has no replay and a buffer of one, so one event can wait for a busy collector without
     * suspending the emitter.
     */
    val _events = MutableSharedFlow<ShowReportReasons>(0, 1)
    val events = this._events.asSharedFlow()

    /**
     * Resets the one-shot result flags after the UI has handled them. The error is left for
     * clearFailure.
     */
    fun clearSubmitting() {
        state.update { currentState ->
            currentState.copy(
                isSubmitSuccess = false,
                isReportSuccess = false,
                isBlockSuccess = false,
                isUnBlockSuccess = false,
                isCommentDeleteSuccess = false,
                isReplyDeleteSuccess = false
            )
        }
    }

    fun clearFailure() {
        state.update { currentState ->
            currentState.copy(errorState = null)
        }
    }

    fun loadReplies(commentId: String, isRefresh: Boolean) {
        val loadAction = ReplyCommandLambda(this, commentId, 1)
        val stateCallback = ReplyActionLambda(this, 2)
        launchInScope(BoundCallback(2, this, isRefresh), ReplyStateUpdater(this, 3), loadAction, stateCallback)
    }

    fun fetchComment(commentId: String) {
        val firstCallback = ReplyActionLambda(this, 0)
        val secondCallback = ReplyActionLambda(this, 1)
        launchInScope(ViewModelArgCallback(1, this, commentId), ReplyStateUpdater(this, 2), firstCallback, secondCallback)
    }

    fun updateComment(navArgs: NavigationArguments, comment: Comment, action: ActivityVerb) {
        // Updates the UI before the request runs. A reply that is not in the list leaves the list
        // unchanged.
        if (comment.commentType == CommentType.REPLY) {
            state.update { uiState ->
                val index = uiState.replyComments.indexOfFirst { it.commentId == comment.commentId }
                val updatedList = uiState.replyComments.toMutableList().apply {
                    if (index != -1) {
                        set(index, comment)
                    }
                }
                uiState.copy(
                    replyComments = updatedList
                ).copy(
                    isLoading = false
                )
            }
        } else {
            state.update { uiState ->
                uiState.copy(isLoading = false, comment = comment)
            }
        }
        // A null id is sent as an empty string. Success and failure each get their own handler
        // built from the same action and comment.
        val commentId = comment.commentId ?: ""
        val onUpdated = CommentActionHandler(action, this, navArgs, comment, 2)
        val onUpdateFailed = CommentActionHandler(action, this, navArgs, comment, 3)
        val request = CommentActionRequest(this, commentId, comment.userId, action, 6)
        val stateCallback = ReplyActionLambda(this, 4)
        launchInScope(ResultCallback(onUpdated, 5), ViewModelArgCallback(2, this, onUpdateFailed), request, stateCallback)
    }

    // Logs the comment action on the IO dispatcher
    fun sendComment(
        action: String,
        navArgs: NavigationArguments,
        comment: Comment,
        isSuccess: Boolean,
        reportId: String? = null,
        reportMessage: String? = null,
        text : String? = null
    ) {
        // Launches without waiting, so logging never blocks the UI. The job is cancelled with
        // viewModelScope.
        viewModelScope.launch(successFlow) {
            commentService.logCommentPosting(
                action,
                isSuccess,
                navArgs.deviceId,
                navArgs.userId,
                navArgs.topic,
                navArgs.lang,
                navArgs.locale,
                navArgs.countryCode,
                navArgs.xApiSecretKey,
                navArgs.appVersion,
                comment.commentId ?: "",
                navArgs.contentId,
                navArgs.episodeId,
                navArgs.contentTitle,
                navArgs.episodeDisplayName ?: "",
                navArgs.contentAlias ?: "",
                navArgs.episodeAlias,
                navArgs.userType,
                navArgs.nickname,
                comment.rawText,
                comment.commentType.name,
                if (action == CommentAction.REGISTERED.value) null else comment.userId,
                reportId,
                reportMessage,
                text
            )
        }
    }
}
