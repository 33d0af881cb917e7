package app.comment2

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.paging.compose.LazyPagingItems
import app.comment.nav.NavigationArguments
import comment.main.components.CommentListColumn

/**
 * The comment list of every scope but the personal one: the sort bar header, then the comments
 * with their report, block, like, delete and spoiler actions (in CommentListColumn's order).
 */
@Composable
fun commentListContent(
    navArgs: NavigationArguments,
    isFree: Boolean,
    showSpoiler: Boolean,
    comments: LazyPagingItems<Comment>,
    isBlocked: Boolean,
    sortType: SortType,
    navHostController: NavHostController,
    onGuideLineClick: () -> Unit,
    onSortClicked: () -> Unit,
    onReportClick: (Comment) -> Unit,
    onBlockClick: (Comment) -> Unit,
    onLikeClick: (Comment) -> Unit,
    onDeleteClick: (Comment) -> Unit,
    onSpoilerClick: (Comment) -> Unit,
    onRefresh: () -> Unit
) {
    // The column reads none of its own arguments. showSpoiler has no slot in it.
    CommentListColumn(
        rememberLazyListState(), 0.dp, sortType, navArgs, isFree,
        { onGuideLineClick() }, { onSortClicked() }, comments, isBlocked, { onRefresh() },
        { onReportClick(it as Comment) }, navHostController, { onBlockClick(it as Comment) },
        { onLikeClick(it as Comment) }, { onDeleteClick(it as Comment) }, { onSpoilerClick(it as Comment) }
    ).Content()
}
