package comment.post

import app.comment.input.OnSendClicked
import app.comment2.Comment
import app.comment2.CommentType
import app.comment2.CommentUi
import app.comment2.UserType
import app.comment.input.CommentPostState
import app.comment.input.HandlePostingError
import app.comment.input.LoginRequired
import app.lorvarix.common.CommonUtils
import com.google.gson.JsonParser
import retrofit2.HttpException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

@Suppress("UNCHECKED_CAST")
internal suspend fun submitComment(
    onSendClicked: OnSendClicked,
    viewModel: CommentViewModel
) {
    // Null ids and aliases become empty strings, so Comment always receives non-null values.
    val articleId = onSendClicked.comicId ?: ""
    val episodeId = onSendClicked.episodeId ?: ""
    val comicAlias = onSendClicked.comicAlias ?: ""
    val episodeAlias = onSendClicked.episodeAlias ?: ""
    val userId = viewModel.userState.userId.toString()
    val userType = UserType.fromName(viewModel.userState.userType)
    
    // Nothing is sent unless both aliases are present. The raw fields are checked because the
    // locals above are never null.
    if (onSendClicked.comicAlias != null && onSendClicked.episodeAlias != null) {
        val nickname = viewModel.userState.nickname
        // Page tokens in the display text are replaced using the aliases, enter index and ratio
        // before storing rawText. Titles, dates and counters start empty or zero. Only ids,
        // aliases, user data, text and the spoiler flag come from the input.
        val comment = Comment(
            contentId = articleId,
            episodeId = episodeId,
            commentId = "",
            contentTitle = "",
            episodeDisplayName = "",
            contentAlias = comicAlias,
            episodeAlias = episodeAlias,
            userId = userId,
            userType = userType,
            rawText = CommentUi.replacePageTokens(
                onSendClicked.displayText,
                comicAlias,
                episodeAlias,
                onSendClicked.enterIndex,
                onSendClicked.enterRatio
            ),
            nickName = nickname,
            isSpoiler = onSendClicked.isSpoilerOn,
            isBest = false,
            createdAt = "",
            updatedAt = "",
            likeCount = 0,
            replyCount = 0,
            commentType = CommentType.COMMENT
        )
        // UpdateStateCoroutine marks the input as sending before the request, a failure clears
        // the sending flag again, and a result tells the input sheet.
        viewModel.repository.submitRequest(comment)
            .onStart(UpdateStateCoroutine(viewModel, null) as suspend FlowCollector<Any?>.() -> Unit)
            .catch { failure ->
                // The input keeps its spoiler flag, text and cursor; only the loading flag is cleared.
                viewModel.mutableUiState.update { it.copy(postLoading = false) }
                // The failure goes to the input sheet: a 401 asks for sign-in, a refusal's code maps to
                // its result (a blank comment is EmptyContent), anything else as mapThrowable says.
                val http = failure as? HttpException
                val code = http?.let { runCatching { JsonParser.parseString(it.response()?.errorBody()?.string()).asJsonObject.get("code").asInt }.getOrNull() }
                viewModel.eventBus.emit(if (http?.code() == 401) LoginRequired else HandlePostingError(code?.let(CommonUtils::mapErrorCode) ?: CommonUtils.mapThrowable(failure)))
            }
            .collect {
                // A comment posted: the input sheet is told once, and closes.
                viewModel.eventBus.emit(CommentPostState.Success)
            }
    }
}
