/*
 * Lazy-list item content that shows a delayed circular progress indicator.
 */
package comment.main.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.DelayedCircularProgressIndicator

internal object CommentListLambda1 {
    @Composable
    fun LazyItemScope.invoke() {
        // fillParentMaxSize sizes the item to the enclosing lazy list's viewport, and TopStart
        // pins the indicator to its top start corner.
        Box(
            Modifier.fillParentMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            DelayedCircularProgressIndicator()
        }
    }
}
