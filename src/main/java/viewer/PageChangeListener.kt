/*
 * Handles a request to go to a page index. It first drops the current page and any index outside
 * the page groups, then scrolls the pager instantly, animates it, or runs a curl transition,
 * depending on the turn mode. For curl it derives the same direction and page-kind flags as the
 * drag handler. It then sets the shared transition state to Settling and launches a page load
 * sequence on that state's scope, keeping the job in animJob. When the state is busy or its canvas
 * has no size, it hands the target and a snap callback to EdgeScrollCoroutine instead.
 */
package viewer

import android.graphics.Bitmap
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.model.PageGroups
import app.pageturn2.PageTurnMode

/**
 * [PageChangeListener] は、ページ遷移の要求を受け取り、選択された [PageTurnMode] に基づいて
 * ページの切り替えを実行するクラス。
 */
internal class PageChangeListener(
    private val pagerState: PagerState,
    private val pageMapper: PageGroups,
    private val pageTurnEffect: PageTurnMode,
    private val curlController: PageTransitionState,
    private val isRtl: Boolean,
    private val captureFunction: suspend (Int) -> Bitmap?,
    private val scope: CoroutineScope,
) : (Int) -> Unit {
    /**
     * Every branch only launches a coroutine, so this returns before any scrolling happens.
     */
    override fun invoke(desiredTargetPage: Int) {
            // 現在のページ、または範囲外のページが要求された場合は何もしない
            if (desiredTargetPage == pagerState.currentPage || desiredTargetPage < 0 || desiredTargetPage >= pageMapper.ranges.size) return

            when (pageTurnEffect) {
                PageTurnMode.NONE -> {
                    // NONE and SLIDE run on the listener's scope, while both curl paths run on
                    // curlController.scope.
                    scope.launch {
                        pagerState.scrollToPage(desiredTargetPage)
                    }
                }
                PageTurnMode.SLIDE -> {
                    scope.launch {
                        pagerState.animateScrollToPage(desiredTargetPage)
                    }
                }
                PageTurnMode.CURL -> {
                    val scrollFromPage = pagerState.currentPage
                    // Direction comes from index order, not from a drag, and isRtl does not flip
                    // it; for example, current 3 and target 1 is backward.
                    val isForward = desiredTargetPage > scrollFromPage
                    val swipeDirection = resolveSwipeDirection(
                        pageMapper = pageMapper,
                        isRtl = isRtl,
                        isForwardNavigation = isForward,
                        targetPage = scrollFromPage,
                        selectedTargetPage = desiredTargetPage,
                    )
                    val simple = pageMapper.isMultiPageRange(scrollFromPage) && pageMapper.isMultiPageRange(desiredTargetPage)
                    val simpleBC = pageMapper.isSingleLastPage(scrollFromPage) || pageMapper.isSingleLastPage(desiredTargetPage)

                    // The same snap callback, which scrolls without animation, goes to both the
                    // load sequence and the fallback.
                    val snapTarget = SnapToPage(pagerState)
                    val (cw, ch) = curlController.canvasSize()

                    // 遷移状態を設定
                    if (curlController.status == DragPhase.Idle && cw > 0 && ch > 0) {
                        curlController.configure(desiredTargetPage, isForward, isRtl)
                        // Unlike the drag path, no touch offset is set and the status goes
                        // straight to Settling.
                        curlController.status = DragPhase.Settling

                        // Canvases at least as tall as they are wide get 300 and wider ones 450;
                        // for example, width 1920 and height 1080 gives 450.
                        val holdDuration = if (ch >= cw) 300L else 450L
                        curlController.animJob = curlController.scope.launch {
                            PageLoadSequence(
                                state = curlController,
                                cacheKey = scrollFromPage,
                                index = desiredTargetPage,
                                forward = isForward,
                                backward = isRtl,
                                pageSize = swipeDirection,
                                hasNext = simple,
                                hasPrev = simpleBC,
                                loader = captureFunction,
                                onFrameReady = snapTarget,
                                duration = holdDuration,
                            )
                        }
                    } else {
                        // Reached while another transition is running or before the canvas is
                        // measured, so the request is still passed on rather than dropped.
                        curlController.scope.launch { EdgeScrollCoroutine(snapTarget, desiredTargetPage) }
                    }
                }
            }
    }
}
