package comment.main.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.ErrorState
import app.coroutine.NoArgFunction
import app.coroutine.ThreeArgFunction

internal class RetryPlaceholder(
    private val onRetry: NoArgFunction
) : ThreeArgFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // The LazyItemScope in p1 sizes the box to the list viewport, so the retry state fills the
        // visible area.
        Box(
            modifier = with(p1 as LazyItemScope) { Modifier.fillParentMaxSize() },
            contentAlignment = Alignment.TopStart
        ) {
            ErrorState(onRetry)
        }
    }
}
