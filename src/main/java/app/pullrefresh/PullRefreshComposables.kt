/*
 * Wraps content in a full-size pull-to-refresh box whose spinner is driven by local state, not by
 * the caller. A pull sets isRefreshing and calls onRefresh. A LaunchedEffect keyed on that flag
 * clears it after one second, so the indicator shows for about that long however long the caller's
 * work takes.
 */
package app.pullrefresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PullRefreshLayout(
    topPadding: Dp = 0.dp,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    var isRefreshing by remember { mutableStateOf(false) }
    val refreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = remember(onRefresh) {
            { isRefreshing = true
                onRefresh()
            }
        }
    )
    // Hide the indicator again one second after a refresh started
    LaunchedEffect(isRefreshing) {
        if (isRefreshing) {
            // When the flag becomes false the effect restarts with the new key and does nothing,
            // which ends the cycle.
            delay(1000)
            isRefreshing = false
        }
    }
    Box(
        modifier = modifier
            .pullRefresh(refreshState)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Content is emitted first so the indicator draws on top of it, pushed down by topPadding.
        content()
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = refreshState,
            modifier = Modifier
                .padding(top = topPadding)
                .align(Alignment.TopCenter)
        )
    }
}
