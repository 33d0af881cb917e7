/*
 * Holds a pager state and a page index fixed at construction, and invoking it suspends until the
 * pager has jumped to that page without animation.
 */
package viewer

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * [ScrollToPageAction] は、即時的な（アニメーションなしの）ページ移動を実現する。
 */
internal class ScrollToPageAction(
    private val pagerState: PagerState,
    private val page: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.scrollToPage(page)
    }
}
