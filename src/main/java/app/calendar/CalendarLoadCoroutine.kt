/*
 * Suspends while collecting the calendar activity's view model events, passing each one to a
 * CalendarIntentCollector built with the given extras.
 */
package app.calendar

import android.os.Bundle
import com.lorvarix.comics.view.calendar.CalendarActivity

class CalendarLoadCoroutine(private val activity: CalendarActivity, private val extras: Bundle?) {
    suspend operator fun invoke() {
        activity.viewModel.events.collect(CalendarIntentCollector(activity, extras))
    }
}
