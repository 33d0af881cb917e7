/*
 * Decides for a RecyclerView's DiffUtil whether two calendar day items are the same day and
 * whether that day must be redrawn. Both methods cast to CalendarMonth.Day, so the list may hold
 * only days.
 */
package app.calendar

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.calendar.CalendarMonth

class CalendarDayDiffCallback2 : DiffUtil.ItemCallback<Any>() {

    /**
     * Unchanged only when date, total, comic count and each index's id and subscription match; one
     * extra comic returns false at once.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as CalendarMonth.Day
        newItem as CalendarMonth.Day
        if (oldItem.date == newItem.date && oldItem.total == newItem.total) {
            when (oldItem.comics.size != newItem.comics.size) {
                true -> return false
                false -> {
                    // Same comics in the same order with the same subscription state.
                    oldItem.comics.forEachIndexed { index, comic ->
                        try {
                            val otherComic = newItem.comics[index]
                            if (comic.id != otherComic.id) {
                                return false
                            }

                            if (comic.subscription != otherComic.subscription) {
                                return false
                            }
                        } catch (exception: Throwable) {
                            // Any failure while comparing counts as changed content.
                            return false
                        }
                    }

                    return true
                }
            }
        }
        return false
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // A day is identified by its date alone, so changed comics update it in place.
        return (oldItem as CalendarMonth.Day).date == (newItem as CalendarMonth.Day).date
    }
}
