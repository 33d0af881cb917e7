/*
 * Answers page-turn questions from the controller's layout and viewer state: whether turning is
 * disabled, which side a curl uses, whether a page sits in a single last range, and bitmaps of the
 * visible or requested page. Every method reads controller.pageLayout and the PageStateHelper
 * behind viewerState, and a null layout or null current page takes a fixed fallback in each
 * method. The bitmap methods find the RecyclerView holder through the controller held by
 * pageDelegate's target, and they only capture a holder whose loaded flag is set. When the holder
 * is not loaded yet, requestPage parks its callback on the adapter's handler for a later retry.
 */
package app.pageturn

import android.graphics.Bitmap
import app.episode.page.PageBitmapCapture
import app.curl.CurlSide
import app.episode.page.PageViewHolder
import page.PendingBitmapRequest
import app.comic.viewer.PageStateHelper

/**
 * 查询 [PageTurnController] 的页面布局和当前视图状态（位置、特殊页面、图片可用性），
 * 供翻页相关组件共享使用。
 */
class BoundaryChecker(
    val controller: PageTurnController,
) {
    /** 当前没有页码或当前页为特殊/不可用页面时，截取当前可见页面的位图；否则为 null。 */
    fun currentPageBitmap(): Bitmap? {
        val c = controller
        val currentPage = (c.viewerState as PageStateHelper).currentPage()
        // A bitmap is captured only in this case. A current page in a single-page range that is
        // neither an image nor a special page returns null, even when its holder is loaded.
        if (currentPage == null || c.isEdgeOrUnavailable(currentPage)) {
            val target = (c.pageDelegate.target as BoundaryChecker).controller
            // The holder is looked up by the pager's current adapter position, so a position that
            // ViewPager2 has not laid out yields null.
            val holder = target.findPageHolder(target.pager.currentItem)
            var capture = if (holder != null) PageBitmapCapture(holder, target) else null
            if (capture != null) {
                if (!(capture.first as PageViewHolder).loaded) {
                    capture = null
                }
                if (capture != null) {
                    return capture.captureItemBitmap()
                }
            }
        }
        return null
    }

    /** 当前页和目标页都是单页范围或特殊页面时返回 Left/Right，否则返回 Full。 */
    fun getTurnDirection(nextPage: Int, forward: Boolean): CurlSide {
        val c = controller
        val layout = c.pageLayout ?: return CurlSide.Full
        val state = c.viewerState as PageStateHelper
        val currentPage = state.currentPage() ?: return CurlSide.Full
        val currentRange = layout.getRangeIndex(currentPage)
        val nextRange = layout.getRangeIndex(nextPage)
        val currentSingle = layout.isSinglePageRange(currentRange) || state.isSpecialPage(currentPage)
        val nextSingle = layout.isSinglePageRange(nextRange) || state.isSpecialPage(nextPage)
        if (currentSingle && nextSingle) {
            // Example: forward with leftToRight true gives Right; forward with leftToRight false,
            // or backward with leftToRight true, gives Left.
            return when (forward == c.pageSize.leftToRight) {
                true -> CurlSide.Right
                false -> CurlSide.Left
            }
        }
        return CurlSide.Full
    }

    /**
     * 是否禁用翻页：当前页为特殊页面时为 false；否则在当前页所在范围未标记为可用时为 true。
     */
    val isTurnDisabled: Boolean
        get() {
            val c = controller
            val state = c.viewerState as PageStateHelper
            val currentPage = state.currentPage()
            if (currentPage != null) {
                if (state.isSpecialPage(currentPage)) {
                    return false
                }
                val layout = c.pageLayout
                if (layout != null) {
                    val index = layout.getRangeIndex(currentPage)
                    // A missing entry and a false flag both count as not loaded, so an index past
                    // the end of rangeLoaded keeps turning disabled.
                    return layout.rangeLoaded.getOrNull(index) != true
                }
            }
            return true
        }

    /**
     * 请求某页所在范围的位图。页面已加载时立即回调 [onReady] 并返回 true；
     * 视图持有器存在但尚未加载时，在适配器上排队一个 2 秒后的重试并返回 true。
     * 返回 false 时不会调用 [onReady]。
     */
    fun requestPage(page: Int, onReady: (Bitmap?) -> Unit): Boolean {
        val c = controller
        if (c.isEdgeOrUnavailable(page)) {
            val layout = c.pageLayout
            if (layout != null) {
                // The range index is used as the adapter position, matching toAdapterPosition's
                // mapping of pages to pager positions.
                val index = layout.getRangeIndex(page)
                val delegate = c.pageDelegate
                val target = (delegate.target as BoundaryChecker).controller
                val holder = target.findPageHolder(index)
                val capture = if (holder != null) PageBitmapCapture(holder, target) else null
                if (capture != null) {
                    if ((capture.first as PageViewHolder).loaded) {
                        onReady(capture.captureItemBitmap())
                        return true
                    }
                    val request = PendingBitmapRequest(onReady, delegate, index, 0)
                    val adapter = target.adapter
                    val handler = adapter.handler
                    val runnable = adapter.scrollRunnable
                    // Removing the queued runnable first keeps a single retry at a time.
                    // pendingPosition and pendingCallback are overwritten, so an earlier request's
                    // callback is no longer held by the adapter.
                    handler.removeCallbacks(runnable)
                    adapter.pendingPosition = index
                    adapter.pendingCallback = request
                    handler.postDelayed(runnable, 2000L)
                    return true
                }
            }
        }
        return false
    }

    /** 当前页或给定页所在范围为末尾单页时返回 true；没有布局或当前页时为 false。 */
    fun isEdgePage(position: Int): Boolean {
        val c = controller
        val layout = c.pageLayout ?: return false
        val currentPage = (c.viewerState as PageStateHelper).currentPage() ?: return false
        // Either side matching is enough, so a turn that starts from or lands on a single last
        // range counts as an edge.
        return layout.isSingleLastPage(layout.getRangeIndex(currentPage)) ||
            layout.isSingleLastPage(layout.getRangeIndex(position))
    }
}
