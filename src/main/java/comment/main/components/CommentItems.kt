package comment.main.components

import androidx.navigation.NavHostController
import androidx.paging.compose.LazyPagingItems
import app.calendar.DispatchFunction
import app.comment.item.CommentItem
import app.comment.nav.NavigationArguments
import app.comment2.Comment
import app.coroutine.FourArgFunction
import kotlin.jvm.internal.Ref

internal class CommentItems(
    private val items: LazyPagingItems<Comment>,
    private val state: NavigationArguments,
    private val onCommentClick: (Comment) -> Unit,
    private val onReplyClick: (Comment) -> Unit,
    private val onLikeClick: (Comment) -> Unit,
    private val onReportClick: (Comment) -> Unit,
    private val onMoreClick: (Comment) -> Unit,
    private val navController: NavHostController
) : FourArgFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        // The item is shared by reference with the click action created below.
        val commentRef = Ref.ObjectRef<Comment?>()
        // p2 is the item index. Reading through LazyPagingItems tells the pager which item was
        // accessed, which can trigger further page loads. A placeholder slot yields null.
        commentRef.element = items[p2 as Int]
        // The click action gets the same Ref, so it sees the comment read here.
        CommentItem(
            state.contentId,
            state.listType.name,
            commentRef.element,
            state.episodeId,
            "comment_list",
            onCommentClick,
            DispatchFunction(state, 17, navController, commentRef),
            onReplyClick,
            onLikeClick,
            onReportClick,
            onMoreClick
        )
    }
}
