/*
 * Fills the reply list with the parent comment first, then one row per reply. Each row is drawn by
 * its own content class, and all rows share the same view model and MutableState values.
 */
package comment.reply

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.comment.nav.NavigationArguments
import app.comment2.Comment

class ReplyLazyColumnContent(
    private val replies: List<Comment>,
    private val args: NavigationArguments,
    private val comment: Comment,
    private val context: Context,
    private val viewModel: CommentViewModel,
    private val expandedState: MutableState<Boolean>,
    private val selectedCommentId: MutableState<String?>,
    private val loadingState: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The parent row is added before the replies, so it stays the first item whatever the
        // replies are.
        scope.item {
            ReplyItemContent(
                args = args,
                comment = comment,
                context = context,
                viewModel = viewModel,
                replyState = expandedState,
                selectedId = selectedCommentId,
                loading = loadingState
            ).invoke(this)
        }

        // Compose requires distinct keys, so two replies with the same id make the list throw.
        // Keys also let a row keep its state when replies are added or moved.
        scope.items(
            count = replies.size,
            key = { index -> replies[index].id }
        ) { index ->
            ReplyCommentItemContent(
                args = args,
                replies = replies,
                context = context,
                viewModel = viewModel,
                expandedState = expandedState,
                selectedCommentId = selectedCommentId,
                loadingState = loadingState
            ).invoke(this, index)
        }
    }
}
