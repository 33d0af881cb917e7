/*
 * Shows a list of Creative items as a looping pager with an indicator overlay and a timed
 * auto-advance. The creative views are built when the view attaches and destroyed when it
 * detaches. The attached BannerScrollListener drives the rest: when scrolling stops it syncs
 * currentIndex and the indicator and restarts auto-scroll, and during scrolling it calls
 * replaceCreativeViewTarget for the visible positions. startAutoScroll and stopAutoScroll share
 * autoScrollJob, so at most one delayed scroll is pending at a time.
 */
package app.pager

import app.carousel.LoopingCarouselAdapter
import app.events2.AdConfig
import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.callback2.CallbackDispatcher
import creative.Creative
import ad.video.ImageCreativeView
import dialogs.DialogHandler
import app.events2.AdEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ad.visibility.PreDrawDelegate
import options.CarouselOption
import app.ads.popup.ErrorReporter
import touch.PagerTouchListener
import com.lorvarix.comics.R

class AutoScrollBannerView(context: Context, option: CarouselOption, dialogHandler: DialogHandler, callbackDispatcher: CallbackDispatcher, private val imageLoader: AdConfig, val items: List<Creative>, private val tracker: ErrorReporter) : AutoScrollPagerView(context, option) {
    private val touchListener = PagerTouchListener()
    private val scrollListener = BannerScrollListener(this)
    val indicator: BannerIndicatorLayout
    /**
     * This list is empty while detached; when attached it holds one view per item, in the same
     * order as items.
     */
    private var creativeViews: List<ImageCreativeView> = emptyList()

    init {
        indicator = BannerIndicatorLayout(context, option.indicatorOption, AdultAuthCallback(dialogHandler, callbackDispatcher, this, 0), items.size)
        addView(indicator)
    }

    /**
     * Adapter positions run past the item count because the adapter loops, so the position is
     * reduced modulo the view count. For example, with 3 items, position 7 maps to creative view
     * 1. The creative view is then pointed at the ImageView currently bound at that position.
     * Nothing happens when no holder is laid out there or when the creative view already uses that
     * ImageView.
     */
    fun replaceCreativeViewTarget(position: Int) {
        if (position != RecyclerView.NO_POSITION && creativeViews.isNotEmpty()) {
            val index = position % creativeViews.size
            val creativeView = creativeViews[index]
            pager.findViewHolderForAdapterPosition(position)?.itemView
                ?.findViewById<ImageView>(R.id.imageCreativeView)
                ?.takeIf { creativeView.imageView != it }
                ?.let { newTarget ->
                    creativeView.detachListeners()
                    creativeView.imageView = newTarget
                    creativeView.detachListeners()
                    // Listeners are re-registered only on a target that is attached; an unattached
                    // target only receives the TARGET_CHANGED event below.
                    if (creativeView.imageView.isAttachedToWindow) {
                        val target = creativeView.imageView
                        // A new PreDrawDelegate is made for each new target, so visibility events
                        // measure the view that is actually on screen.
                        creativeView.preDrawListener = PreDrawDelegate(target) { creativeView.presenter.postEvent(AdEvent.VISIBILITY_CHANGED) }
                        target.viewTreeObserver?.let { observer ->
                            observer.addOnWindowFocusChangeListener(creativeView.windowFocusListener)
                            observer.addOnPreDrawListener(creativeView.preDrawListener)
                        }
                        creativeView.imageView.findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                            val observer = creativeView.lifecycleObserver
                            // Removing the observer before adding it leaves it registered exactly
                            // once, even if this lifecycle already held it.
                            lifecycle.removeObserver(observer)
                            lifecycle.addObserver(observer)
                        }
                    }
                    creativeView.presenter.postEvent(AdEvent.TARGET_CHANGED)
                }
        }
    }

    override fun startAutoScroll() {
        // An early return here leaves any job that is already pending untouched. The checks are:
        // fewer than two items, an inactive indicator button, or no window focus.
        if (items.size < 2 || indicator.active.not() || hasWindowFocus().not()) return
        // Cancelling the previous job keeps a single timer running.
        autoScrollJob?.cancel()
        autoScrollJob = autoScrollScope.launch {
            try {
                delay(displayDuration)
                withContext(Dispatchers.Main) {
                    // currentIndex + 1 depends on the looping adapter having a position beyond the
                    // last item. When the scroll settles, the listener's idle handler calls
                    // startAutoScroll again, and that closes the loop.
                    pager.smoothScrollToPosition(currentIndex + 1)
                }
            } catch (ignore: CancellationException) {
                // A cancelled job simply skips the pending scroll.
            }
        }
    }

    override fun stopAutoScroll() {
        autoScrollJob?.cancel()
        autoScrollJob = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Fresh views are built on every attach because detach destroys them.
        creativeViews = items.map { ImageCreativeView(context, tracker, imageLoader, it) }
        val count = items.size
        pager.adapter = LoopingCarouselAdapter(
            creativeViews,
            CallbackDispatcher(1, this, AutoScrollBannerView::class.java, "replaceCreativeViewTarget", "replaceCreativeViewTarget(I)V", 0, 4)
        )
        // Only banners with more than one item get a start position and a cache size, which is
        // capped at 5. For example, 8 items give a cache of 5 and 3 items give 3.
        if (count > 1) {
            setStartPosition(count)
            pager.setItemViewCacheSize(if (count > 5) 5 else count)
        }
        pager.setHasFixedSize(true)
        // items must be non-empty here, because the modulo would divide by zero. The indicator is
        // 1-based; for example, currentIndex 7 with 3 items shows 2.
        val index = (currentIndex % items.size) + 1
        indicator.numberIndicator.updateCurrent(index)
        // These listeners are added on attach and removed on detach, so a re-attach does not
        // register them twice.
        pager.addOnItemTouchListener(touchListener)
        pager.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pager.removeOnItemTouchListener(touchListener)
        pager.removeOnScrollListener(scrollListener)
        creativeViews.forEach { it.destroy() }
        // Clearing the list makes replaceCreativeViewTarget do nothing until the next attach.
        creativeViews = emptyList()
        // Cancelling the scope's jobs also drops a scroll that is still waiting on its delay.
        autoScrollScope.coroutineContext.cancelChildren()
    }
}
