package comment.main.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.DelayedCircularProgressIndicator

object MyListBoxItem {
    // List item that fills the list's viewport and shows the progress indicator.
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            // fillParentMaxSize exists only in LazyItemScope, hence with(scope); the box takes the
            // list viewport's size.
            Box(modifier = Modifier.fillParentMaxSize()) {
                DelayedCircularProgressIndicator()
            }
        }
    }
}
