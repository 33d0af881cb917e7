/*
 * Starts a curl page-turn drag from a gesture. It turns the horizontal delta into a one-step move
 * forward or backward from the pager's current page and refuses steps that fall outside the page
 * groups. If the shared transition state is idle and its canvas has a size, it configures that
 * state, records the touch point, marks it dragging and has it load the current and target pages
 * through the capture function. The result tells whether a drag was started.
 */
package viewer

import android.graphics.Bitmap
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.geometry.Offset
import app.model.PageGroups
import app.pageturn2.PageTurnMode

/**
 * curlDragHandler: ドラッグ開始時に呼び出され、Curl方式のページめくりドラッグを開始する。
 * 開始した場合は true を返す。
 */
internal class CurlDragHandler(
    private val pageTurnEffect: PageTurnMode,
    private val isDisabled: Boolean,
    private val pagerState: PagerState,
    private val isRtl: Boolean,
    private val pageMapper: PageGroups,
    private val curlController: PageTransitionState,
    private val captureFunction: suspend (Int) -> Bitmap?,
) : (Offset, Float) -> Boolean {
    override fun invoke(dragPos: Offset, horizontalDelta: Float): Boolean {
        // Curlモードでなければ何もしない
        if (pageTurnEffect != PageTurnMode.CURL) return false
        if (isDisabled) return false
        val scrollFromPage = pagerState.currentPage
        // The sign is flipped for right-to-left reading, so delta 12 with isRtl becomes -12 and
        // selects the previous page.
        val effectiveDelta = if (isRtl) -horizontalDelta else horizontalDelta

        // A delta of exactly zero counts as backward.
        val isForward = effectiveDelta > 0f
        val desiredTargetPage = if (isForward) scrollFromPage + 1 else scrollFromPage - 1

        // 遷移可能なページがない場合は何もしない
        if (desiredTargetPage < 0 || desiredTargetPage >= pageMapper.ranges.size) {
            return false
        }

        val swipeDirection = resolveSwipeDirection(
            pageMapper = pageMapper,
            isRtl = isRtl,
            isForwardNavigation = isForward,
            targetPage = scrollFromPage,
            selectedTargetPage = desiredTargetPage,
        )
        // simple holds only when both pages are multi-page ranges, and simpleBC when either is a
        // single last page; they reach loadPages as hasNext and hasPrev.
        val simple = pageMapper.isMultiPageRange(scrollFromPage) && pageMapper.isMultiPageRange(desiredTargetPage)
        val simpleBC = pageMapper.isSingleLastPage(scrollFromPage) || pageMapper.isSingleLastPage(desiredTargetPage)
        val (cw, ch) = curlController.canvasSize()

        // アイドル状態でキャンバスサイズが取得できている場合のみ処理開始
        var didStartCurlDrag = false
        if (curlController.status == DragPhase.Idle && cw > 0 && ch > 0) {
            curlController.configure(desiredTargetPage, isForward, isRtl)
            curlController.offset = dragPos

            // Dragging is set before loading starts, so another call during this drag fails the
            // Idle check and returns false.
            curlController.status = DragPhase.Dragging

            // In this mapping, isRtl is passed as backward and the resolved swipe direction as
            // pageSize.
            curlController.loadPages(
                firstPage = scrollFromPage,
                secondPage = desiredTargetPage,
                forward = isForward,
                backward = isRtl,
                pageSize = swipeDirection,
                hasNext = simple,
                hasPrev = simpleBC,
                loader = captureFunction,
            )
            didStartCurlDrag = true
        }
        return didStartCurlDrag
    }
}
