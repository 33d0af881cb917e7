/*
 * Wraps the comment navigation graph in a full-screen themed surface, passing constructor values
 * straight through.
 */
package app.comment3

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.comment.nav.NavigationArguments
import app.comment.nav.CommentNavGraph
import app.theme.ThemeColorsProvider

class CommentListScreen(
    private val uiState: NavigationArguments,
    private val commentTitle: String,
    private val isHeaderVisible: Boolean
) {
    @Composable
    fun Content() {
        // The background is the current theme's colorSlotA, read from a composition local.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = ThemeColorsProvider.themeColorsLocal.current.colorSlotA
        ) {
            // commentTitle feeds targetReplyCommentId and isHeaderVisible feeds
            // isBestReplyComment; the graph reads them under those names.
            CommentNavGraph(
                navArgs = uiState,
                targetReplyCommentId = commentTitle,
                isBestReplyComment = isHeaderVisible
            )

        }
    }
}
