/*
 * Builds the rows of a lazy comment list from the refresh state of a paged comment source. The
 * class is itself a LazyListScope function, so a lazy list can take an instance as its content and
 * run it again on each recomposition. Each run reads items.loadState.refresh and emits one of four
 * things: a loading item, a full-viewport error item, an empty item, or one row per loaded
 * comment.
 */
package comment.main.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.comment.screen.PagingStateAction
import app.comment2.Comment
import app.compose.ErrorState

internal class CommentListBuilder2(
    private val items: LazyPagingItems<Comment>,
    private val hasHeader: Boolean,
    private val state: String,
    private val comment: Long,
    private val onCommentClick: (Comment) -> Unit,
    private val onReplyClick: (Comment) -> Unit,
    private val onLikeClick: (Comment) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // Only the refresh state is read, so append or prepend loading and errors never change
        // which branch runs. The when covers every LoadState subtype.
        when (items.loadState.refresh) {
            is LoadState.Loading -> {
                // When hasHeader is true, the loading branch adds no item at all.
                if (!hasHeader) {
                    p1.item { with(CommentListLambda1) { invoke() } }
                }
            }

            is LoadState.Error -> {
                p1.item {
                    Box(
                        modifier = Modifier.fillParentMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The retry action passes the same paging items to PagingStateAction.
                        ErrorState { PagingStateAction(items, 1).invoke() }
                    }
                }
            }

            is LoadState.NotLoading -> {
                // A finished refresh with zero items gives a single empty-state item instead of no
                // rows.
                if (items.itemCount == 0) {
                    p1.item { with(CommentListLambda2) { invoke() } }
                } else {
                    // Each index becomes one row. Keys from ItemKeyFactory let the lazy list match
                    // rows to their content across recompositions and page loads.
                    p1.items(
                        count = items.itemCount,
                        key = ItemKeyFactory(this.items, 1),
                        itemContent = CommentListItemContent(
                            this.items,
                            this.state,
                            this.comment,
                            this.onCommentClick,
                            this.onReplyClick,
                            this.onLikeClick
                        )
                    )
                }
            }
        }
    }
}
