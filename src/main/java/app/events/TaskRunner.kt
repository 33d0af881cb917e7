package app.events

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import androidx.media3.ui.PlayerView
import androidx.paging.LivePagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.room.RoomTrackingLiveData
import androidx.room.`RoomTrackingLiveData$observer$1`
import com.milavia.sdk.events.EventQueueManager
import com.milavia.sdk.events.`EventQueueManager$setupLifecycleObserver$1`
import com.milavia.sdk.utils.MilaviaLogger
import com.facebook.appevents.suggestedevents.ViewObserver
import com.fyber.fairbid.ads.FairBidListener
import com.fyber.fairbid.ads.banner.BannerView
import com.fyber.fairbid.adtransparency.interceptors.MetadataStore
import com.fyber.fairbid.adtransparency.interceptors.mintegral.MintegralInterceptor
import com.fyber.fairbid.mediation.adapter.AdapterPool
import com.fyber.fairbid.sdk.mediation.FairBidListenerHandler
import com.google.android.material.tabs.TabLayout
import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView
import app.animation.AutoHideView
import app.animation.CommentModel
import app.animation.BillingSelection
import app.comic.ComicEpisodeLoader
import app.comic.ComicTimerLoop
import app.calendar.CalendarQueryFunction
import app.episode.page.PageAdapter
import app.home3.HomeFragment
import app.lottie.ByteStreamReader
import app.pageturn.BoundaryChecker
import app.pageturn.PageTurnDragger
import app.pageturn.ScrollState
import app.ads2.ActivityResultFragment
import app.ui.support.ViewUtilsKt
import app.util2.MathUtils
import app.viewer2.FixedPopupWindow
import banner3.BannerUpdateTask
import ui.decoration.GridSpacingDecoration
import java.io.ByteArrayInputStream
import com.lorvarix.comics.R

/**
 * Runs one of several deferred tasks on [target], selected by [kind].
 */
class TaskRunner(
    val target: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        // The target must be the type cast in the chosen branch, or the cast throws
        // ClassCastException. Any kind outside 0..28 falls through to the last branch.
        when (kind) {
            0 -> {
                val manager = target as EventQueueManager
                // addObserver on the process lifecycle has to run on the main thread, which is why
                // this is queued as a Runnable.
                ProcessLifecycleOwner.get().lifecycle
                    .addObserver(`EventQueueManager$setupLifecycleObserver$1`(manager))
            }

            1 -> ViewObserver.a(target as ViewObserver)
            2 -> updateSpanCount(target as AllProductView)
            3 -> applyContainerPadding(target as FrameLayout)
            4 -> (target as AutoHideView).hide(500)
            5 -> {
                // A nullable cast, so a null target skips the callback instead of throwing.
                val callback = target as CalendarQueryFunction?
                callback?.invoke(false)
            }

            6 -> (target as CommentModel).action.invoke()
            7 -> (target as BillingSelection).action.invoke()
            8 -> handleTabSpacingAdjustment(target as TabLayout)
            9 -> (target as FixedPopupWindow).dismiss()
            10 -> ByteStreamReader.read(target as ByteArrayInputStream)
            11 -> deliverUnderSemaphore(target as ComicTimerLoop)
            12 -> (target as ComicEpisodeLoader).load()
            13 -> handlePendingScroll(target as PageAdapter)
            14 -> BannerView.a(target as BannerView)
            15 -> handleSkipSettling(target as PageTurnDragger)
            16 -> MintegralInterceptor.a(target as MetadataStore.MetadataCallback)
            17 -> refreshMainBanner(target as HomeFragment)

            18 -> AdapterPool.a(target as AdapterPool)
            // 8 is View.GONE.
            19 -> (target as PlayerView).setVisibility(8)
            20 -> FairBidListenerHandler.a(target as FairBidListener)
            21 -> {
                val fragment = target as ActivityResultFragment
                fragment.launcher.launch(fragment.pendingIntent)
            }
            22 -> RippleHostView.a(target as RippleHostView)
            23 -> AndroidContentCaptureManager.a(target as AndroidContentCaptureManager)
            24 -> TextInputServiceAndroid.a(target as TextInputServiceAndroid)
            25 -> Carousel.a(target as Carousel)
            26 -> DefaultAnalyticsCollector.R(target as DefaultAnalyticsCollector)
            27 -> AdsMediaSource.d(target as AdsMediaSource)
            28 -> LivePagedList.a(target as LivePagedList<*, *>)
            else -> `RoomTrackingLiveData$observer$1`.a(target as RoomTrackingLiveData<*>)
        }
    }

    /** Rebuilds the grid spacing decoration when the computed span count changes. */
    private fun updateSpanCount(view: AllProductView) {
        val manager = view.layoutManager as? GridLayoutManager ?: return
        val spanCount = view.calculateSpanCount()
        // The decoration is rebuilt only when the span count changes. The old one is removed first
        // so spacing offsets don't stack.
        if (manager.spanCount != spanCount) {
            manager.spanCount = spanCount
            view.spacingDecoration?.let { view.removeItemDecoration(it) }
            val decoration = GridSpacingDecoration(spanCount, view.spacing)
            view.addItemDecoration(decoration)
            view.spacingDecoration = decoration
            // Makes already laid-out items pick up the new offsets.
            view.invalidateItemDecorations()
        }
    }

    /** Pads the container by the system bar insets if no bottom padding was applied yet. */
    private fun applyContainerPadding(container: FrameLayout) {
        // A view that is not attached has no root insets, so nothing is padded.
        val rootWindowInsets = ViewCompat.getRootWindowInsets(container) ?: return
        val insets = rootWindowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Padding is applied only when no bottom padding exists yet, so it is never applied twice.
        // A zero bottom inset also leaves the view unchanged.
        if (container.paddingBottom == 0) {
            val bottom = insets.bottom
            if (bottom > 0) {
                MilaviaLogger.v(
                    "MilaviaOfferwall",
                    "Fallback: Applying container padding - bottom: $bottom, top: ${insets.top}",
                )
                // Left and right padding are reset to 0.
                container.setPadding(0, insets.top, 0, insets.bottom)
            }
        }
    }

    /** Gives the first and last tab the edge margin and all other tab sides half the spacing. */
    private fun handleTabSpacingAdjustment(layout: TabLayout) {
        val spacing = MathUtils.dpToPx(16, layout.context)
        // With a 0dp edge, the first and last tabs sit flush. At density 2, spacing is 32px and
        // each inner side gets 16px, so neighbouring tabs end up 32px apart.
        val edgeMargin = MathUtils.dpToPx(0, layout.context)
        val halfSpacing = spacing / 2
        // The tab views live in the TabLayout's first child. If that child is not a ViewGroup,
        // nothing changes.
        val group = layout.getChildAt(0) as? ViewGroup ?: return
        val childCount = group.childCount
        for (i in 0 until childCount) {
            val child = group.getChildAt(i)
            val params = child.layoutParams as? ViewGroup.MarginLayoutParams
            if (params != null) {
                params.marginStart = if (i == 0) edgeMargin else halfSpacing
                // With a single tab, both of its margins are the edge margin.
                params.marginEnd = if (i == group.childCount - 1) edgeMargin else halfSpacing
                child.layoutParams = params
            }
        }
        group.requestLayout()
    }

    /** Hands the provider's current value to the listener while holding the semaphore. */
    private fun deliverUnderSemaphore(loop: ComicTimerLoop) {
        val semaphore = loop.semaphore
        val listener = loop.listener
        // A null listener means nothing is acquired or delivered.
        if (listener != null) {
            try {
                semaphore.acquire()
                listener.onUpdate(loop.provider.get())
            } catch (e: InterruptedException) {
                // interrupted while waiting; the value is not delivered
            } finally {
                semaphore.release()
            }
        }
    }

    /** Cancels the pending scroll and reports it as not completed. */
    private fun handlePendingScroll(adapter: PageAdapter) {
        val callback = adapter.pendingCallback
        if (callback != null) {
            // The queued runnable is removed before the state is cleared, so it cannot fire later.
            adapter.handler.removeCallbacks(adapter.pendingRunnable)
            adapter.pendingPosition = -1
            // The callback is cleared before it is invoked, so a re-entrant call sees no pending
            // scroll.
            adapter.pendingCallback = null
            callback.invoke(false)
        }
    }

    /** While committing, counts a skip, drops the adapter's pending scroll and settles. */
    private fun handleSkipSettling(dragger: PageTurnDragger) {
        // Only the COMMITTING state is handled; any other state does nothing.
        if (dragger.state == ScrollState.COMMITTING) {
            dragger.skipCount++
            val adapter = (dragger.container.pager.adapterHolder.value as BoundaryChecker).host.pageAdapter
            adapter.handler.removeCallbacks(adapter.pendingRunnable)
            adapter.pendingPosition = -1
            adapter.pendingCallback = null
            dragger.settle()
        }
    }

    /** Re-lays out the main banner and expands the app bar if the banner is shorter than 300dp. */
    private fun refreshMainBanner(fragment: HomeFragment) {
        // A null binding means there is no view to update.
        val banner = fragment.binding?.mainBanner ?: return
        banner.setPage(banner.currentPage())
        banner.applyLayout(ViewUtilsKt.layoutOf(banner))
        banner.post(BannerUpdateTask(banner, 7))
        fragment.binding?.appBar?.requestLayout()
        // 300dp in pixels, for example 825px at density 2.75.
        val minHeight = (fragment.resources.displayMetrics.density * 300.0f).toInt()
        val height = banner.height
        // A height of 0 means the banner has not been laid out yet, so it is skipped.
        if (1 <= height && height < minHeight) {
            fragment.binding?.appBar?.setExpanded(true, false)
            fragment.binding?.appBar?.requestLayout()
        }
    }
}
