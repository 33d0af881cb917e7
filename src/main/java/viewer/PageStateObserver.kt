/*
 * Collects the pager's current page as a snapshot flow and passes the first value and each later
 * change to the callback, suspending for as long as collection runs.
 */
package viewer

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import app.model.PageGroups

/**
 * [PageStateObserver] は、Compose の snapshotFlow を使用して PagerState の現在のページ値を
 * Flow として監視し、その変化を通知するサスペンド処理。
 */
internal class PageStateObserver(
    private val pagerState: PagerState,
    private val onPageChanged: (Int) -> Unit,
    private val pageMapper: PageGroups,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { pagerState.currentPage }.collect { index ->
            onPageChanged(index)
        }
    }
}
