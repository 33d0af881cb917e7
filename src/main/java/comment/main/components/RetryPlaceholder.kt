package comment.main.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.ErrorState
import androidx.compose.runtime.Composable

internal class RetryPlaceholder(
    private val onRetry: () -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        // The LazyItemScope receiver sizes the box to the list viewport, so the retry state fills the
        // visible area.
        Box(
            modifier = Modifier.fillParentMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            ErrorState(onRetry)
        }
    }
}
