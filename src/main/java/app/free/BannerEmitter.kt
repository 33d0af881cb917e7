/*
 * Passes banner page states or selection events from a BannerFragment's flows to its view, with
 * the job picked by mode. In mode 0, a non-empty MainBanners list shows the banner view with
 * auto-scroll. An empty list or an ErrorResult shows the overlay instead. Each of these reports a
 * result string and a video flag back to the fragment. Any other mode stops auto-scroll and asks
 * the banner view model to load the FREE tab page.
 */
package app.free

import androidx.core.view.isVisible
import app.home7.HomeTab
import app.pages.ErrorResult
import app.pages.Idle
import app.pages.LoadingState
import app.pages.MainBanners
import app.pages.PageState
import kotlinx.coroutines.flow.FlowCollector

/**
 * [mode] 0 renders banner page states; any other value reloads the banners.
 */
class BannerEmitter(
    private val fragment: BannerFragment,
    private val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            // The cast throws ClassCastException if anything other than a PageState reaches mode
            // 0. Idle and LoadingState leave the view as it is.
            0 -> when (val value = value as PageState) {
                is Idle, is LoadingState -> Unit
                is MainBanners -> {
                    val banners = value.banners
                    // binding is null once the fragment's view is gone, so a late emission changes
                    // nothing on screen.
                    fragment.binding?.apply {
                        bannerView?.apply {
                            // The empty case and the error case end in the same state: banner
                            // hidden, overlay shown, banner_empty sent and video state false.
                            if (banners.isEmpty()) {
                                isVisible = false
                                overlayView.isVisible = true
                                fragment.sendBannerResult("banner_empty")
                                fragment.postVideoState(false)
                            } else {
                                fragment.sendBannerResult("banner_not_empty")
                                overlayView.isVisible = false
                                isVisible = true
                                setItems(banners) { banner -> fragment.onBannerClick(this, banner) }
                                startAutoScroll()
                                fragment.postVideoState(true)
                            }
                        }
                    }
                }
                is ErrorResult -> {
                    fragment.binding?.bannerView?.isVisible = false
                    fragment.binding?.overlayView?.isVisible = true
                    fragment.sendBannerResult("banner_empty")
                    fragment.postVideoState(false)
                }
            }

            else -> {
                fragment.binding?.bannerView?.autoScrollController?.stop()
                fragment.bannerViewModel.loadPage(HomeTab.FREE, fragment.server)
            }
        }
    }
}
