/*
 * Holds the reply screen's state and runs its actions: loading replies and the parent comment,
 * changing, posting, reporting, blocking and deleting comments. Each action calls launchInScope
 * with a success handler, an error lambda, a request and a fourth callback, and every error lambda
 * passes the throwable through CommonUtils.mapThrowable before its handler sees it. The package's
 * handlers write results into state with update and log each outcome through sendComment. The UI
 * reads stateFlow, report-reason events travel on the events shared flow, and clearSubmitting and
 * clearFailure reset the result flags and the error.
 */
package comment.reply

import androidx.lifecycle.viewModelScope
import app.comic.dialog.EpisodeResultHandler
import app.comment.action.CommentAction
import app.comment.nav.NavigationArguments
import app.comment2.ActivityVerb
import app.comment2.Comment
import app.comment2.CommentType
import app.deeplink.DeeplinkIntents
import app.dispatch5.MultiTypeDelegate
import app.comment2.ReportReasonModel
import app.comment2.UserType
import app.lorvarix.common.CommonUtils
import kotlinx.coroutines.flow.Flow
import app.brinolin.ActionRemoteSource
import app.ui.outcome.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * All repositories share the ActionRemoteSource type. Comment changes use commentRepository,
 * blocks use userRepository and reports use reportRepository, while commentService receives every
 * logging call.
 */
class CommentViewModel(
    dispatchers: DeeplinkIntents,
    @JvmField val commentRepository: ActionRemoteSource,
    @JvmField val userRepository: ActionRemoteSource,
    val authRepository: ActionRemoteSource,
    @JvmField val reportRepository: ActionRemoteSource,
    val settingsRepository: ActionRemoteSource,
    @JvmField val coinRepository: ActionRemoteSource,
    val commentService : MultiTypeDelegate
) : BaseViewModel(dispatchers) {
    /**
     * The single mutable UI state. update retries its lambda if another write lands in between, so
     * each change the handlers make is applied as one atomic copy of the previous state.
     */
    @JvmField
    val state = MutableStateFlow(
        ReplyCommentUiState(false, null, false, false, false, false, false, false, false, false, emptyList(), null, emptyList())
    )
    /**
     * Read-only view for the UI; writes go through state, which stays public so this package's
     * handlers can reach it.
     */
    val stateFlow = this.state.asStateFlow()

    /**
     * No replay and one extra buffer slot: an event emitted while nothing collects is dropped, and
     * emit does not suspend while the slot is free.
     */
    val _events = MutableSharedFlow<ShowReportReasons>(0, 1)
    val events = this._events.asSharedFlow()

    /**
     * Resets the seven one-shot result flags, deleteFailed included. The loading flag, the error,
     * the parent comment and the lists are left as they are.
     */
    fun clearSubmitting() {
        state.update { currentState ->
            currentState.copy(
                isSubmitSuccess = false,
                isReportSuccess = false,
                isBlockSuccess = false,
                isUnBlockSuccess = false,
                isCommentDeleteSuccess = false,
                isReplyDeleteSuccess = false,
                deleteFailed = false
            )
        }
    }

    /**
     * Clears only errorState. It is independent of clearSubmitting, so deleteFailed survives this
     * call.
     */
    fun clearFailure() {
        state.update { currentState ->
            currentState.copy(errorState = null)
        }
    }

    /**
     * commentId goes only into the request built by ReplyCommandLambda, and isRefresh reaches only
     * the success handler.
     */
    fun loadReplies(commentId: String, isRefresh: Boolean) {
        val loadAction = ReplyCommandLambda(this, commentId, 1)
        val stateCallback = ReplyActionLambda(this, 2)
        launchInScope(EpisodeResultHandler(2, this, isRefresh) as (Any?) -> Unit, { ReplyStateUpdater(this, 3)(CommonUtils.mapThrowable(it)) }, loadAction as () -> Flow<Any?>, stateCallback as () -> Unit)
    }

    /**
     * commentId is given only to the success handler; the request and the last callback get just
     * the view model.
     */
    fun fetchComment(commentId: String) {
        val firstCallback = ReplyActionLambda(this, 0)
        val secondCallback = ReplyActionLambda(this, 1)
        launchInScope(ReplyCommentAction(1, this, commentId) as (Any?) -> Unit, { ReplyStateUpdater(this, 2)(CommonUtils.mapThrowable(it)) }, firstCallback as () -> Flow<Any?>, secondCallback as () -> Unit)
    }

    /**
     * The state is changed before the request is sent. For example, with replies [a, b, c] and an
     * updated b, the list becomes [a, b', c]; a non-reply replaces the parent comment instead.
     */
    fun updateComment(navArgs: NavigationArguments, comment: Comment, action: ActivityVerb) {
        if (comment.commentType == CommentType.REPLY) {
            state.update { uiState ->
                val index = uiState.replyComments.indexOfFirst { it.commentId == comment.commentId }
                val updatedList = uiState.replyComments.toMutableList().apply {
                    // indexOfFirst gives -1 when no reply has this id. The list is then left
                    // unchanged, but isLoading is still set to false.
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
        // A null commentId is sent as an empty string.
        val commentId = comment.commentId ?: ""
        val onUpdated = ReplyActionHandler(action, this, navArgs, comment, 2)
        val onUpdateFailed = ReplyActionHandler(action, this, navArgs, comment, 3)
        // The request runs only when it is invoked, so the state change above always comes first.
        val request = { commentRepository.sendAction(commentId, comment.userId, action) }
        val stateCallback = ReplyActionLambda(this, 4)
        launchInScope(onUpdated, { ReplyCommentAction(2, this, onUpdateFailed)(CommonUtils.mapThrowable(it)) }, request, stateCallback as () -> Unit)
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
        viewModelScope.launch(successFlow) {
            // A null commentId and null episode display name and alias are logged as empty
            // strings. For REGISTERED the comment's userId is replaced by null, and the report
            // fields and text are passed through unchanged.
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

    /**
     * The reply screen's actions. Each runs its request with the package's handlers, which update
     * the state and log through sendComment with the screen's navigation arguments; failures
     * reach them as a CommentResult.
     */
    fun postReply(navArgs: NavigationArguments, text: String) {
        // The reply copies the parent's ids; userType and nickname come from the navigation
        // arguments. With no parent loaded, nothing is submitted.
        val parent = state.value.comment ?: return
        // Besides the parent's ids, rawText becomes the typed text, isSpoiler is forced to false
        // and the type becomes REPLY. UserType.fromName parses the userType string.
        val reply = parent.copy(userType = UserType.fromName(navArgs.userType), rawText = text, nickName = navArgs.nickname, isSpoiler = false, commentType = CommentType.REPLY)
        val onFailure = RegisterCommentFailureHandler(this, navArgs, reply, text)
        // The success handler receives the new reply's id; the failure handler keeps the same
        // reply and text for its log entry.
        launchInScope(RegisterCommentHandler(this, reply, navArgs, text) as (Any?) -> Unit, { onFailure(CommonUtils.mapThrowable(it)) }, ReplyLoadLambda(this, reply, 0) as () -> Flow<Any?>, ReplyActionLambda(this, 5) as () -> Unit)
    }

    fun reportComment(navArgs: NavigationArguments, comment: Comment?, reasonText: String) {
        val target = comment ?: return
        // Only ReportReasonModel entries are searched, by exact reportText, and the first match
        // wins. For example, "Spam" with reasons whose texts are ["Abuse", "Spam"] picks the
        // second; no match means nothing is sent.
        val reason = state.value.reasons.filterIsInstance<ReportReasonModel>().firstOrNull { it.reportText == reasonText } ?: return
        // The parent comment is reported as a COMMENT, any other one as a REPLY.
        val type = if (target.commentId == state.value.comment?.commentId) CommentType.COMMENT else CommentType.REPLY
        val onFailure = ReportCommentFailureHandler(this, target, type, navArgs, reason)
        // The report carries the chosen reason and the target's id, or an empty string if the id
        // is null.
        launchInScope(ReportCommentHandler(type, this, target, navArgs, reason) as (Any?) -> Unit, { onFailure(CommonUtils.mapThrowable(it)) }, { reportRepository.submitReport(reason, target.commentId ?: "") }, ReplyActionLambda(this, 3) as () -> Unit)
    }

    fun blockUser(navArgs: NavigationArguments, name: String, verb: String) {
        // The block dialog names the user; the first shown comment of that user is the target.
        val target = (listOfNotNull(state.value.comment) + state.value.replyComments).firstOrNull { it.nickName == name } ?: return
        // valueOf needs the exact enum constant name and throws IllegalArgumentException
        // otherwise, before any request starts.
        val action = ActivityVerb.valueOf(verb)
        val onFailure = ReplyActionHandler(action, this, navArgs, target, 1)
        // userRepository gets the target comment's id and author, not the nickname.
        launchInScope(ReplyActionHandler(target, this, action, navArgs), { onFailure(CommonUtils.mapThrowable(it)) }, { userRepository.sendAction(target.commentId ?: "", target.userId, action) }, ReplyActionLambda(this, 4) as () -> Unit)
    }

    fun deleteComment(navArgs: NavigationArguments, comment: Comment?) {
        val target = comment ?: return
        val onFailure = DeleteCommentFailureHandler(this, navArgs, target)
        // A null comment returns early at the first line, so no request or log happens.
        launchInScope(DeleteCommentHandler(target, this, navArgs) as (Any?) -> Unit, { onFailure(CommonUtils.mapThrowable(it)) }, ReplyLoadLambda(this, target, 1) as () -> Flow<Any?>, ReplyActionLambda(this, 6) as () -> Unit)
    }

    /** Names of users the screen should offer to block; the screen opens its block dialog for each. */
    val blockRequests = MutableSharedFlow<String>(0, 1)
}
