package comment.main.components

import androidx.navigation.NavHostController
import androidx.paging.compose.LazyPagingItems
import app.calendar.DispatchFunction
import app.comment.item.CommentItem
import app.comment.nav.NavigationArguments
import app.comment2.Comment
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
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
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The item is shared by reference with the click action created below.
        val commentRef = Ref.ObjectRef<Comment?>()
        // Reading through LazyPagingItems tells the pager which item was
        // accessed, which can trigger further page loads. A placeholder slot yields null.
        commentRef.element = items[index]
        // The click action gets the same Ref, so it sees the comment read here.
        CommentItem(
            state.locale,
            state.listType.name,
            commentRef.element,
            state.userId,
            "comment_list",
            onCommentClick,
            { DispatchFunction(state, 17, navController, commentRef).invoke() },
            onReplyClick,
            onLikeClick,
            onReportClick,
            onMoreClick
        )
    }
}
