package comment.main.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.comment2.Comment
import comment.MyCommentItem

// Content of a single row of the paged "my comments" list.
fun CommentListItemContent(
    items: LazyPagingItems<Comment>,
    locale: String,
    userId: Long,
    onDeleteClick: (Comment) -> Unit,
    onLikeClick: (Comment) -> Unit,
    onSpoilerClick: (Comment) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]

    MyCommentItem(
        item,
        locale,
        userId,
        onDeleteClick,
        onLikeClick,
        onSpoilerClick
    )
}
