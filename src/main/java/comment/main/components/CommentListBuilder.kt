/*
 * Fills a lazy list with a header item, then adds content chosen from the paging refresh state.
 * That content is a loading item, a retry item, an empty item, or one row per loaded comment. Each
 * outcome returns early, so only one of them is emitted after the header.
 */
package comment.main.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavHostController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.comment.nav.NavigationArguments
import app.comment2.Comment
import app.comment2.SortType

class CommentListBuilder(
    val items: LazyPagingItems<Comment>,
    val showInitialLoading: Boolean,
    val commentList: SortType,
    val callbacks: NavigationArguments,
    val isEditable: Boolean,
    val onClickPreview: () -> Unit,
    val onClickInput: () -> Unit,
    val onRetry: () -> Unit,
    val onReplyClick: (Any?) -> Unit,
    val onLikeClick: (Any?) -> Unit,
    val onMoreClick: (Any?) -> Unit,
    val onProfileClick: (Any?) -> Unit,
    val onItemClick: (Any?) -> Unit,
    val navController: NavHostController
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // The header is added in every state, so it always sits at list index 0 and comment rows
        // start at index 1.
        scope.item { with(CommentItemContent(commentList, callbacks, isEditable, onClickPreview, onClickInput)) { Content() } }
        val refresh = items.loadState.refresh
        if (refresh is LoadState.Loading) {
            // When showInitialLoading is true, a loading refresh shows only the header, with no
            // loading item.
            if (showInitialLoading) return
            scope.item { with(CommentListLambda1) { invoke() } }
            return
        }
        if (refresh is LoadState.Error) {
            // A failed refresh shows a single retry item wired to onRetry, in place of any rows.
            scope.item { with(RetryPlaceholder(onRetry)) { Content() } }
            return
        }
        if (refresh !is LoadState.NotLoading) throw NoWhenBranchMatchedException()
        // A successful load with no comments shows the empty item instead of rows.
        if (items.itemCount == 0) {
            scope.item { with(CommentListLambda2) { invoke() } }
            return
        }
        scope.items(
            count = items.itemCount,
            key = ItemKeyFactory(items, 0),
            itemContent = { index -> with(CommentItems(items, callbacks, onReplyClick, onLikeClick, onMoreClick, onProfileClick, onItemClick, navController)) { Content(index) } }
        )
    }
}
