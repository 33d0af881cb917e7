/*
 * Shows the user's paged comments in a full-size lazy column with a vertical scrollbar over its
 * end edge, both driven by one shared list state. The column's content comes from
 * CommentListBuilder2, which receives the paging items, loading flag, locale, user id and the
 * three click callbacks.
 */
package comment.main.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.comment2.Comment
import scrollbar.VerticalListScrollbar

@Composable
fun CommentMyListContent(
    showLoad: Boolean,
    comments: LazyPagingItems<Comment>,
    locale: String,
    userId: Long,
    onDeleteClick: (Comment) -> Unit,
    onLikeClick: (Comment) -> Unit,
    onSpoilerClick: (Comment) -> Unit
) {
    // One state feeds both the column and the scrollbar, so the thumb tracks the scroll position,
    // which survives recomposition.
    val state = rememberLazyListState()

    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier =
                Modifier.fillMaxSize(),
            state = state,
            content = remember(comments, showLoad, locale, userId, onDeleteClick, onLikeClick, onSpoilerClick) {
                // The content is rebuilt only when one of the remember keys changes.
                CommentListBuilder2(
                    comments,
                    showLoad,
                    locale,
                    userId,
                    onDeleteClick,
                    onLikeClick,
                    onSpoilerClick
                )
            }
        )
        // Declared after the column inside the Box, so it is drawn on top of the list.
        VerticalListScrollbar(
            state = state,
            modifier = Modifier.align(Alignment.CenterEnd).fillMaxHeight()
        )
    }
}
