/*
 * Bridges ViewPager2 callbacks to the page-turn controller. Going idle applies the edge detector's
 * pending scroll, starting a drag stops auto-scroll, and a newly selected adapter position becomes
 * the first page of its range for the fragment.
 */
package app.pageturn

import androidx.viewpager2.widget.ViewPager2
import app.comic.viewer.PageStateHelper

/**
 * 转发 [ViewPager2] 的滚动状态和页面选择。
 *
 * 在 IDLE 状态回调 [PendingPageScroll.applyPendingScroll]；页面选择变化时
 * 把新位置对应的页码通知给 Fragment。
 */
class PageChangeListener(
    val controller: PageTurnController,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        val c = controller
        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> {
                c.edgeDetector.applyPendingScroll()
            }
            ViewPager2.SCROLL_STATE_DRAGGING -> {
                val fragment = (c.viewerState as PageStateHelper).fragment
                // 开始拖拽时，若自动翻页开启则结束当前翻页。
                if (fragment.comicViewModel.isAutoScrolling().value == true) {
                    fragment.comicViewModel.stopAutoScroll()
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        val c = controller
        // The edge detector's pending position is cleared on every selection, even when the
        // position is unchanged.
        c.edgeDetector.pendingPosition = null
        val selection = c.selectionState
        // Repeated notifications for the stored position do nothing; only a change updates the
        // stored position and moves the fragment.
        if (position != selection.currentPosition) {
            selection.currentPosition = position
            val target = (selection.owner as BoundaryChecker).controller
            val layout = target.pageLayout
            if (layout != null && layout.ranges.size > 0) {
                // An empty layout or a position with no range leaves the fragment where it is.
                // Otherwise the fragment moves to the range's first page, e.g. position 1 over
                // ranges [0] and [1, 2] moves to page 1.
                layout.getRange(position)?.let { range ->
                    (target.viewerState as PageStateHelper).fragment.movePage(range.first)
                }
            }
        }
    }
}
