/*
 * Waits for the banner's displayDuration, then scrolls the pager one position ahead on the main
 * thread. Cancellation during the wait or the scroll is swallowed.
 */
package app.pager

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun runPagerAutoScroll(pager: AutoScrollBannerView) {
    try {
        pager.run {
            delay(displayDuration)
            withContext(Dispatchers.Main) {
                // 다음 위치로 스크롤한다.
                pager.pager.smoothScrollToPosition(pager.currentIndex + 1)
            }
        }
    } catch (ignore: CancellationException) {
        // no-op
    }
}
