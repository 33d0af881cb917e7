/*
 * Takes the page at call time and moves the pager there with a plain scrollToPage, the same call
 * SnapToPage makes.
 */
package viewer

import androidx.compose.foundation.pager.PagerState

/**
 * desiredTargetPage へ安定落着 (settle) させる suspend 処理。
 */
internal class SettleToPage(
    private val pagerState: PagerState,
) : suspend (Int) -> Unit {
    override suspend fun invoke(desiredTargetPage: Int) {
            pagerState.scrollToPage(desiredTargetPage)
    }
}
