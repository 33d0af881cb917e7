/*
 * Lays out the comment list area as a full-size box that holds a lazy column and a vertical
 * scrollbar. Both read the same caller-owned LazyListState. The column's content is a
 * CommentListBuilder object made from the paging items, sort type, navigation arguments and
 * callbacks. It is kept with remember, so the column is not handed a new content object on every
 * recomposition. bottomPadding goes both into the list's content padding and into the scrollbar's
 * bottom inset.
 */
package comment.main.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.paging.compose.LazyPagingItems
import app.comment.nav.NavigationArguments
import app.comment2.Comment
import app.comment2.SortType
import scrollbar.VerticalListScrollbar

internal class CommentListColumn(private val listState: LazyListState, private val bottomPadding: Dp, private val comment: SortType, private val state: NavigationArguments, private val flag: Boolean, private val onPrimary: () -> Unit, private val onRefresh: () -> Unit, private val items: LazyPagingItems<Comment>, private val hasHeader: Boolean, private val onEmptyClick: () -> Unit, private val onItemAction: (Any?) -> Unit, private val navController: NavHostController, private val onCommentAction: (Any?) -> Unit, private val onReplyAction: (Any?) -> Unit, private val onLikeAction: (Any?) -> Unit, private val onReportAction: (Any?) -> Unit) {
    @Composable
    fun Content() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            val listContent =
                remember(comment, state, flag, onPrimary, onRefresh, items, hasHeader, onEmptyClick, onItemAction, navController, onCommentAction, onReplyAction, onLikeAction, onReportAction) {
                    CommentListBuilder(
                        items,
                        hasHeader,
                        comment,
                        state,
                        flag,
                        onPrimary,
                        onRefresh,
                        onEmptyClick,
                        onItemAction,
                        onCommentAction,
                        onReplyAction,
                        onLikeAction,
                        onReportAction,
                        navController
                    )
                }
            // The bottom content padding lets the last item scroll clear of the padded strip
            // instead of ending underneath it.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(bottom = bottomPadding),
                content = listContent
            )
            // Declared after the list, so the Box draws it on top at the right edge. Its bottom
            // inset is 8.dp plus bottomPadding; with 56.dp padding, for example, the track stops
            // 64.dp above the bottom.
            VerticalListScrollbar(
                listState,
                Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxHeight(),
                contentPadding = PaddingValues(top = 8.dp, end = 4.dp, bottom = 8.dp + bottomPadding)
            )
        }
    }
}
