/*
 * Moves the pager to the page given at call time without animation; the page change listener uses
 * it as its snap callback.
 */
package viewer

import androidx.compose.foundation.pager.PagerState

/**
 * desiredTargetPage へ瞬間的に snap する suspend 処理。
 */
internal class SnapToPage(
    private val pagerState: PagerState,
) : suspend (Int) -> Unit {
    override suspend fun invoke(desiredTargetPage: Int) {
        pagerState.scrollToPage(desiredTargetPage)
    }
}
