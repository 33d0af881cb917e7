/*
 * Returns the calendar activity's default view model factory when invoked.
 */
package app.calendar

import com.lorvarix.comics.view.calendar.CalendarActivity

class ActivityFactoryGetter(private val activity: CalendarActivity) : () -> Any {
    override operator fun invoke(): Any {
        return activity.defaultViewModelProviderFactory
    }
}
