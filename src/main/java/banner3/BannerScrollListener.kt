/*
 * Reacts to scroll state changes of the banner's RecyclerView. A drag stops auto-scroll and calls
 * resetVideoStates. When scrolling settles, the snapped item's position is read. On a newly
 * snapped item, the banner's index, overlay, listener, indicator and container width are synced.
 * Playback then resumes.
 */
package banner3

import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView
import com.lorvarix.core.design_system_lds.components.indicator.LdsIndicator

class BannerScrollListener(val banner: LdsMainBannerView) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        val bannerWidgetView = banner
        val playback = bannerWidgetView.autoScrollController

        when (newState) {

            // The flags are set and the job is cancelled and cleared, so a later start() begins
            // from a clean controller.
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                bannerWidgetView.resetVideoStates()

                playback.ended = true
                playback.starting = false
                playback.job?.cancel(null)
                playback.job = null
            }

            RecyclerView.SCROLL_STATE_IDLE -> {
                // Without a linear layout manager or a snapped view, this returns early and
                // playback is not restarted.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

                val snappedView = bannerWidgetView.snapHelper.findSnapView(layoutManager) ?: return

                val newIndex = layoutManager.getPosition(snappedView)
                bannerWidgetView.currentIndex = newIndex

                // pendingPosition makes the per-item updates run once per new item. A repeated
                // idle on the same item only replays video and restarts playback.
                if (newIndex != bannerWidgetView.pendingPosition) {

                    bannerWidgetView.resetVideoStates()

                    bannerWidgetView.pendingPosition = newIndex

                    // The adapter loops, so map the adapter position back onto the item list
                    val realIndex = newIndex % bannerWidgetView.items.size

                    LdsMainBannerView.applyOverlayImage(bannerWidgetView, bannerWidgetView.items[realIndex])

                    bannerWidgetView.scrolledToIndexListener?.invoke(realIndex)

                    val binding = bannerWidgetView.binding
                    val indicator = binding.indicator as LdsIndicator
                    // The indicator counts from 1. With 5 items, adapter position 12 gives
                    // realIndex 2 and the indicator shows 3.
                    indicator.setCurrent(realIndex + 1)

                    val container = binding.container as FrameLayout
                    container.layoutParams.width = bannerWidgetView.bannerWidth
                }

                bannerWidgetView.playSnappedVideo()
                playback.start()
            }
        }
    }
}
