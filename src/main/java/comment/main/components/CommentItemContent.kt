package comment.main.components

import androidx.compose.foundation.lazy.LazyItemScope
import app.comment.nav.NavigationArguments
import app.comment2.SortType
import androidx.compose.runtime.Composable

/**
 * Lazy list item content: the sort bar, drawn in the LazyItemScope of its row.
 */
internal class CommentItemContent(val sortType: SortType, val navigationArguments: NavigationArguments, val enabled: Boolean, val onClickFirst: () -> Unit, val onClickSecond: () -> Unit) {
    @Composable
    fun LazyItemScope.Content() {
        SortOptionsBar(sortType, navigationArguments.listType, enabled, onClickFirst, onClickSecond)
    }
}
