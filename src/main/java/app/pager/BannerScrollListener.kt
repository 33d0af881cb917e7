/*
 * Keeps the banner in step with its RecyclerView's scrolling: the index, the indicator,
 * auto-scroll and the image targets of the visible creatives.
 */
package app.pager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BannerScrollListener(private val banner: AutoScrollBannerView) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, eventType: Int) {
        super.onScrollStateChanged(recyclerView, eventType)
        // 0 and 1 are RecyclerView's idle and dragging states. The settling state is ignored, so a
        // fling does not stop or restart the timer.
        when (eventType) {
            0 -> {
                (recyclerView.layoutManager as? LinearLayoutManager)?.run {
                    // When nothing is visible this is NO_POSITION (-1), and -1 % n + 1 gives 0.
                    banner.currentIndex = this.findFirstVisibleItemPosition()
                    val index = (banner.currentIndex % banner.items.size) + 1
                    banner.indicator.numberIndicator.updateCurrent(index)
                    banner.startAutoScroll()
                }
            }
            1 -> {
                banner.stopAutoScroll()
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // A layout manager that is not linear yields NO_POSITION, which replaceCreativeViewTarget
        // ignores. When one page fills the view, first equals last and only one call is made.
        val (first, last) =
            (recyclerView.layoutManager as? LinearLayoutManager)?.run {
                Pair(findFirstVisibleItemPosition(), findLastVisibleItemPosition())
            } ?: Pair(RecyclerView.NO_POSITION, RecyclerView.NO_POSITION)
        banner.replaceCreativeViewTarget(first)
        if (first != last) {
            banner.replaceCreativeViewTarget(last)
        }
    }
}
