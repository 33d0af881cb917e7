/*
 * Returns the calendar activity's view model store for kind 0 and its default creation extras for
 * any other kind.
 */
package app.calendar

import com.lorvarix.comics.view.calendar.CalendarActivity

class ActivityStoreOrExtrasProvider(private val activity: CalendarActivity, private val kind: Int) : () -> Any {
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
