/*
 * Runs one UI callback chosen by an integer kind, casting the two captured values to the types
 * that branch needs, so a mismatched value throws ClassCastException. Kinds 10 and 11 handle back
 * presses in web screens: they step back through the web view's history when they can, and
 * otherwise close the screen. Kind 5 asks the calendar for its next load, 13 tells a page holder
 * its image loaded, and 17 stops auto-scroll and resets zoom.
 */
package app.braze.tasks

import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarFragment
import app.calendar.CalendarMonthAdapter2
import app.coroutine.NoArgFunction
import app.episode.page.PageViewHolder
import app.home.BackPressCallback
import app.paging2.getAdapterAt
import com.lorvarix.comics.view.comic.episode.scroll.ComicEpisodeContentsScrollRecyclerView
import com.lorvarix.library.data.core.calendar.CalendarMonth
import com.lorvarix.ui.webview.WebBrowserActivity
import com.lorvarix.ui.webview.WebPaymentActivity
import episode.list.EpisodeAutoScrollFragment

/** Runs the action selected by [kind] with the two captured values. */
class BinaryActionDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : NoArgFunction {

    /**
     * Any other kind does nothing (the Braze-internal kinds no caller constructs are in
     * BinaryActionDispatcherLibraryRepeats).
     */
    override fun invoke(): Any? = when (kind) {
        5 -> {
            // A missing adapter, or one that is not a CalendarMonthAdapter2, leaves targetDate
            // null, so kind 5 then does nothing.
            val adapter = (first as RecyclerView).getAdapterAt(1) as? CalendarMonthAdapter2
            // runCatching turns an index outside the list or a non-Day item into null. For
            // example, selectedPosition 3 with a two-item list throws IndexOutOfBoundsException,
            // which is caught.
            val targetDate = adapter?.selectedPosition
                ?.let { runCatching { adapter.currentList[it.toInt()] as CalendarMonth.Day }.getOrNull() }
                ?.date

            if (targetDate != null) {
                // The second value is cast only once a date is found, so its type is not checked
                // when there is no date.
                val fragment = second as CalendarFragment
                val selectedDate = fragment.calendarViewModel.getUiState().value.date
                if (selectedDate == targetDate) {
                    // The next load runs only when the view model's date equals the date of the
                    // adapter's selected day.
                    fragment.calendarViewModel.loadNext()
                }
            }
            Unit
        }
        10 -> {
            val activity = first as WebBrowserActivity
            if (activity.binding?.webView?.canGoBack() == true) {
                activity.binding?.webView?.goBack()
            } else {
                (second as BackPressCallback).isEnabled = false
                // The callback was disabled on the line above, so this dispatch reaches the next
                // enabled handler rather than coming back to this branch.
                activity.onBackPressedDispatcher.onBackPressed()
                activity.finish()
            }
            Unit
        }
        11 -> {
            val activity = first as WebPaymentActivity
            // A non-null lastUrl skips the web history and always closes the screen.
            if (activity.lastUrl == null && activity.getWebView()?.canGoBack() == true) {
                activity.getWebView()?.goBack()
            } else {
                (second as BackPressCallback).isEnabled = false
                activity.onBackPressedDispatcher.onBackPressed()
                activity.finish()
            }
            Unit
        }
        13 -> {
            val holder = first as PageViewHolder
            val range = second as IntRange
            // Only react when the range still belongs to this holder.
            if (holder.spread == range) {
                holder.onImageLoaded(range, false)
            }
            Unit
        }
        17 -> {
            (first as EpisodeAutoScrollFragment).run {
                // A false or null auto-scroll value skips the stop, but the zoom reset below
                // always runs and its result becomes the return value.
                if (comicViewModel.isAutoScrolling().value == true) comicViewModel.stopAutoScroll()
                (second as ComicEpisodeContentsScrollRecyclerView).animateZoomReset()
            }
        }
        // Kinds 14, 20 and the main screen's restart, which no caller constructs, stand in
        // BinaryActionDispatcherOtherVersion.
        else -> Unit
    }
}
