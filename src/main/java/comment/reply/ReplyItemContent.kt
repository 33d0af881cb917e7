/*
 * Draws the parent comment at the head of the reply list through CommentItem and gives it its
 * callbacks. Each callback object is built inside remember, so recomposition keeps the same
 * instance until one of that remember's keys changes. Tap and like go to CommentActionHandler,
 * which asks the view model for data. Reply and report go to CommentSelectHandler with the
 * screen's shared MutableState values, and state updates go to ReplyStateUpdater.
 */
package comment.reply

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.comment.item.CommentItem
import app.comment.nav.NavigationArguments
import app.comment2.Comment
import app.comment.screen.CommentSelectHandler
import app.dispatch3.SwitchSupplier

class ReplyItemContent(
    private val args: NavigationArguments,
    private val comment: Comment,
    private val context: Context,
    private val viewModel: CommentViewModel,
    private val replyState: MutableState<Boolean>,
    private val selectedId: MutableState<String?>,
    private val loading: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        CommentItem(
            locale = args.locale,
            listType = args.listType.name,
            comment = comment,
            userId = args.userId,
            currentScreenName = "reply_list",
            commentSelectHandler = remember(args, context, viewModel) {
                // Kind 0 fetches the tapped comment by its commentId.
                CommentActionHandler(
                    args = args,
                    context = context,
                    viewModel = viewModel,
                    kind = 0
                )
            },
            errorMessageProvider = remember {
                SwitchSupplier(20)
            },
            replyCommentHandler = remember(args, context) {
                CommentSelectHandler(
                    args = args,
                    context = context,
                    commentState = replyState,
                    selectedCommentId = selectedId,
                    kind = 2
                )
            },
            updateCommentHandler = remember(args, context, viewModel) {
                // Kind 1 sends the like flipped from what the row shows, with the count moved by
                // one.
                CommentActionHandler(
                    args = args,
                    context = context,
                    viewModel = viewModel,
                    kind = 1
                )
            },
            reportCommentHandler = remember(args, context) {
                CommentSelectHandler(
                    args = args,
                    context = context,
                    commentState = replyState,
                    selectedCommentId = loading,
                    kind = 3
                )
            },
            updateCommentState = remember(viewModel) {
                // Kind 0 replaces the screen state's comment with the one the item reports.
                ReplyStateUpdater(
                    viewModel = viewModel,
                    kind = 0
                )
            }
        )
    }
}
