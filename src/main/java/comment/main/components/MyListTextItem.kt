package comment.main.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.design.empty.EmptyState

object MyListTextItem {
    // List item that fills the list's viewport and shows a single message.
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // with(scope) is needed because fillParentMaxSize is an extension on LazyItemScope.
        with(scope) {
            Box(modifier = Modifier.fillParentMaxSize()) {
                // The text is looked up by a raw numeric resource id, not an R reference.
                EmptyState(stringResource(2132017535))
            }
        }
    }
}
