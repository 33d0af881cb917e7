/*
 * Lazy-list item content that shows the comment empty state with the empty-comment message.
 */
package comment.main.components

import com.lorvarix.comics.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.episodes.ComicUtils

internal object CommentListLambda2 {
    @Composable
    fun LazyItemScope.invoke() {
        // fillParentMaxSize makes this single item take the whole lazy-list viewport; the empty
        // state sits at its top start rather than centered.
        Box(
            Modifier.fillParentMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            ComicUtils.CommentEmptyState(description = stringResource(R.string.comment_empty_comment_message))
        }
    }
}
