package app.events

import app.calendar.CalendarQueryFunction
import app.episode.page.PageAdapter
import app.home3.HomeFragment
import app.pageturn.BoundaryChecker
import app.pageturn.PageTurnDragger
import app.pageturn.ScrollState
import app.ui.support.getStatusBarHeight
import banner3.BannerUpdateTask

/**
 * Runs one of several deferred tasks on [target], selected by [kind].
 */
class TaskRunner(
    val target: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        // The target must be the type cast in the chosen branch, or the cast throws
        // ClassCastException. The kinds no caller builds went to TaskRunnerLibraryRepeats and
        // TaskRunnerOtherVersion; any other kind does nothing.
        when (kind) {
            5 -> {
                // A nullable cast, so a null target skips the callback instead of throwing.
                val callback = target as CalendarQueryFunction?
                callback?.invoke(false)
            }

            13 -> handlePendingScroll(target as PageAdapter)
            15 -> handleSkipSettling(target as PageTurnDragger)
            17 -> refreshMainBanner(target as HomeFragment)

        }
    }

    /** Cancels the pending scroll and reports it as not completed. */
    private fun handlePendingScroll(adapter: PageAdapter) {
        val callback = adapter.pendingCallback
        if (callback != null) {
            // The queued runnable is removed before the state is cleared, so it cannot fire later.
            adapter.handler.removeCallbacks(adapter.scrollRunnable)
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
            dragger.generation++
            val adapter = (dragger.boundaryChecker.controller.pageDelegate.target as BoundaryChecker).controller.adapter
            adapter.handler.removeCallbacks(adapter.scrollRunnable)
            adapter.pendingPosition = -1
            adapter.pendingCallback = null
            dragger.settle(true)
        }
    }

    /** Re-lays out the main banner and expands the app bar if the banner is shorter than 300dp. */
    private fun refreshMainBanner(fragment: HomeFragment) {
        // A null binding means there is no view to update.
        val banner = fragment.binding?.banner ?: return
        banner.scrollToPosition(banner.currentIndex)
        banner.updateHeight(getStatusBarHeight(banner))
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
