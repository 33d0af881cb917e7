/*
 * Composes a single reply row: it takes the reply at the given index, builds the handlers the row
 * needs, and passes them with the list type name, locale and user id to ReplyCommentItem.
 */
package comment.reply

import comment.reply.CommentViewModel as ReplyCommentViewModel
import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.comment.screen.CommentSelectHandler
import ui.compose.ReplyCommentItem
import app.comment2.Comment
import screen.CommentListConfig

class ReplyCommentItemContent(
    val commentItem: CommentListConfig,
    val replies: List<Comment>,
    val context: Context,
    val viewModel: ReplyCommentViewModel,
    val expandedState: MutableState<Comment?>,
    val deleteState: MutableState<Boolean>,
    val reportState: MutableState<Boolean>,
) {
    /**
     * index must lie within replies, or the lookup throws; each handler is kept across
     * recompositions and rebuilt only when its remember keys change.
     */
    @Composable
    open fun LazyItemScope.invoke(index: Int) {
        val listType = commentItem.listType.name
        val reply = replies[index]
        // Built from the same class as the handler two lines down; the two differ only in their
        // trailing number.
        val onAction = remember(commentItem, context, viewModel) { CommentActionHandler(commentItem, context, viewModel, 2) }
        val onSelect = remember(commentItem, context) { CommentSelectHandler(commentItem, context, expandedState, deleteState, 4) }
        val onOtherAction = remember(commentItem, context, viewModel) { CommentActionHandler(commentItem, context, viewModel, 3) }
        // Stores the chosen comment and raises the report flag.
        val onPick = remember { ReplyCommentAction(0, expandedState, reportState) }
        // Keyed on the view model alone, so a new view model gets a new updater.
        val onUpdate = remember(viewModel) { ReplyStateUpdater(viewModel, 1) }
        ReplyCommentItem(listType, reply, commentItem.locale, commentItem.userId, onAction, onSelect, onOtherAction, onPick, onUpdate)
    }
}
