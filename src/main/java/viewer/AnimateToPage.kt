/*
 * Holds a pager state and a page index fixed at construction, and invoking it suspends until the
 * pager has animated to that page.
 */
package viewer

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * [AnimateToPage] は、アニメーション付きで指定ページへ移動する。
 */
internal class AnimateToPage(
    private val pagerState: PagerState,
    private val page: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(page)
    }
}
