/*
 * Turns each calendar event from the activity's view model into a SavedState and sends it back to
 * the view model. The filter comes from the extras bundle when present and otherwise from the
 * intent; the US locale replaces it with All. Month and date are read only from extras. The
 * intent's data is cleared before the state is sent.
 */
package app.calendar

import android.os.Bundle
import app.artist3.getStringArg
import app.calendar3.CalendarEvent
import app.calendar3.SavedState
import com.lorvarix.comics.view.calendar.CalendarActivity
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.calendar.CalendarPreference
import kotlinx.coroutines.flow.FlowCollector

class CalendarIntentCollector(private val activity: CalendarActivity, private val extras: Bundle?) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Only the event's type is checked; its contents are never read.
        if (value !is CalendarEvent) throw NoWhenBranchMatchedException()

        val filter = extras?.getString(DeeplinkTarget.DeeplinkFilter.value)
        val intentFilter = if (filter == null) {
            CalendarPreference.Filter.find(activity.intent.getStringArg(DeeplinkTarget.DeeplinkFilter))
        } else {
            CalendarPreference.Filter.find(filter)
        }
        var localeFilter = intentFilter

        // The US locale always shows every filter
        when (activity.localeSettings.loadLocaleType()) {
            LorvarixLocaleType.US -> {
                localeFilter = CalendarPreference.Filter.All
            }
            else -> {}
        }

        val savedState = SavedState(
            localeFilter,
            CalendarPreference.Month.find(extras?.getString(DeeplinkTarget.Month.value)),
            extras?.getString(DeeplinkTarget.Date.value),
        )
        activity.intent.data = null
        activity.viewModel.onEvent(savedState)
    }
}
