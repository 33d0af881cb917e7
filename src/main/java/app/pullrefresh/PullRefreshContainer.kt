package app.pullrefresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Runs [onRefresh] when the content is pulled down past [refreshThreshold]. The indicator shows
 * only while pulling; the content shows its own progress while the reload runs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PullRefreshContainer(refreshThreshold: Dp, onRefresh: () -> Unit, content: @Composable () -> Unit) {
    val state = rememberPullRefreshState(refreshing = false, onRefresh = onRefresh, refreshThreshold = refreshThreshold)
    Box(modifier = Modifier.fillMaxSize().pullRefresh(state)) {
        content()
        PullRefreshIndicator(false, state, Modifier.align(Alignment.TopCenter))
    }
}
