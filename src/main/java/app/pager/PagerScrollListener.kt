/*
 * Handles scroll state the same way as BannerScrollListener's state callback, using the named
 * constants, but it does not retarget creative views while scrolling. Settling is ignored. A
 * NO_POSITION index gives -1 % n + 1 = 0 on the indicator.
 */
package app.pager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PagerScrollListener(private val pagerView: AutoScrollBannerView) : RecyclerView.OnScrollListener() {
    /**
     * 캐러셀의 스크롤 상태가 변경될 때 발생
     *
     * 스크롤이 멈췄을 때 현재 인덱스를 업데이트한다.
     *
     * 자동 스크롤 작업을 재개한다.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                layoutManager?.run {
                    pagerView.currentIndex = this.findFirstVisibleItemPosition()
                    val index = (pagerView.currentIndex % pagerView.items.size) + 1
                    pagerView.indicator.numberIndicator.updateCurrent(index)
                    pagerView.startAutoScroll()
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                pagerView.stopAutoScroll()
            }
        }
    }
}
