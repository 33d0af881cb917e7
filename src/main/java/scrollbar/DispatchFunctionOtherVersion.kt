package scrollbar

import androidx.compose.runtime.MutableState
import app.action.DispatchTask
import app.comment.nav.NavigationArguments
import app.comment.screen.CommentResultHandler
import app.comment.screen.CommentViewModel
import app.comment.screen.ScreenActions
import app.comment2.Comment
import app.comment2.CommentType
import app.comment2.CommentUi
import app.comment2.UserType
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

// Kind 6 of DispatchFunction, which no caller constructs and which calls CommentViewModel.submit,
// declared in no version: another version's app code, moved here unchanged; left out of the build.
// Kind 6 takes comment text and a spoiler flag.
@Suppress("UNCHECKED_CAST")
class DispatchFunctionOtherVersion(
    val receiver: Any?,
    val kind: Int,
    val captured: Any?,
    val extra: Any?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        return when (kind) {
            6 -> {
                val text = o1 as String
                val isSpoiler = o2 as Boolean
                Firebase.analytics.logEvent("comment_interaction") {
                    param("event_action", "write_comment")
                    param("event_from", "comment_list")
                }
                // The flag is set to true before the comment is built and submitted, on every
                // write.
                (extra as MutableState<Boolean>).value = true
                val viewModel = receiver as CommentViewModel
                val navArgs = captured as NavigationArguments
                // A missing display name or content alias becomes an empty string, so the comment
                // always gets non-null values.
                var displayName = navArgs.episodeDisplayName
                if (displayName == null) {
                    displayName = ""
                }
                val contentAlias = navArgs.contentAlias
                val alias = if (contentAlias == null) "" else contentAlias
                val user = navArgs.userId.toString()
                val fromName = UserType.fromName(navArgs.userType)
                // Page tokens in the text are replaced using the content alias, which is empty
                // when the arguments have none.
                val rawText = CommentUi.replacePageTokens(text, alias, navArgs.episodeAlias, null, null)
                // A new comment has a null commentId and type COMMENT; replies carry the parent's
                // id instead.
                val comment = Comment(
                    contentId = navArgs.contentId,
                    episodeId = navArgs.episodeId,
                    commentId = null,
                    contentTitle = navArgs.contentTitle,
                    episodeDisplayName = displayName,
                    contentAlias = alias,
                    episodeType = navArgs.episodeType,
                    episodeAlias = navArgs.episodeAlias,
                    userId = user,
                    userType = fromName,
                    rawText = rawText,
                    nickName = navArgs.nickname,
                    isSpoiler = isSpoiler,
                    commentType = CommentType.COMMENT
                )
                viewModel.submit(
                    CommentResultHandler(viewModel, comment, navArgs),
                    CommentResultHandler(viewModel, navArgs, comment, 1),
                    DispatchTask(17, viewModel, comment),
                    ScreenActions(viewModel, 0)
                )
                return Unit
            }
        }
    }
}
