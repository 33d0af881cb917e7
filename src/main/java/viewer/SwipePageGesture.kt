/*
 * Decides what one pointer gesture does in a paged viewer: awaitSwipeGesture forwards drags to the
 * callbacks in callbacksState and returns a summary, or null to abort. Taps do nothing, curl drags
 * end with their x velocity, and vertical layouts just call onDragStart. A long or fast horizontal
 * swipe turns one page or calls an edge callback.
 */
package viewer

import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import app.compose.util.invokeWithSum
import kotlin.math.abs

suspend fun AwaitPointerEventScope.swipePageGesture(
    touchSlop: Float,
    isVertical: Boolean,
    onDragStart: () -> Unit,
    reverseLayout: Boolean,
    currentPage: Int,
    pageCount: Int,
    scrollToPage: (Int) -> Unit,
    onReachStart: () -> Unit,
    onReachEnd: () -> Unit,
    callbacksState: State<ViewerDependencies>,
) {
    val summary = awaitSwipeGesture(
        touchSlop = touchSlop,
        onVerticalDrag = { delta -> callbacksState.value.onSwitchPage(delta) },
        onZoomPan = { delta -> callbacksState.value.onZoom(delta) },
        onCurlCancel = { callbacksState.value.onCurlDragEnd() },
    ) ?: return

    if (summary.isTap) return
    if (summary.curlDriving) {
        callbacksState.value.onCurlDragEnd(summary.velocityX)
        return
    }

    if (isVertical) {
        onDragStart()
        return
    }

    val dx = summary.dx
    val dy = summary.dy

    // A horizontal swipe turns the page once it is long or fast enough.
    if (abs(dx) > abs(dy) && (abs(dx) > 80f || abs(summary.velocityX) > 120f)) {
        // Example: dx = -100 with reverseLayout counts as forward; without reverseLayout it counts
        // as back.
        val nextPage = if (reverseLayout) dx < 0 else dx > 0
        if (nextPage) {
            if (currentPage >= pageCount) onReachEnd() else invokeWithSum(currentPage, 1, scrollToPage)
        } else {
            if (currentPage <= 0) onReachStart() else scrollToPage(currentPage - 1)
        }
    }
}
