/*
 * Sends one callback value to a calendar view model action chosen by kind: 0 searches a day's
 * date, 1 shows the previous month, 2 selects a comic, 3 downloads it, and any other kind reports
 * a query change for a day's date. Each branch casts the value first and returns Unit.
 */
package app.calendar

import com.lorvarix.library.data.core.calendar.CalendarMonth
import com.lorvarix.library.data.core.calendar.CalendarPreference
import com.lorvarix.library.data.core.comic.Comic

class CalendarEventHandler(private val fragment: CalendarFragment, private val kind: Int) : Function1<Any, Any> {
    override operator fun invoke(value: Any): Any {
        return when (kind) {
            0 -> {
                fragment.calendarViewModel.onSearch((value as CalendarMonth.Day).date)
                Unit
            }
            1 -> {
                // The cast only checks the type; the preference itself is not passed on.
                value as CalendarPreference
                fragment.calendarViewModel.showPreviousMonth()
                Unit
            }
            2 -> {
                fragment.calendarViewModel.onComicSelected(value as Comic)
                Unit
            }
            3 -> {
                fragment.calendarViewModel.onComicDownload(value as Comic)
                Unit
            }
            else -> {
                fragment.calendarViewModel.onQueryChanged((value as CalendarMonth.Day).date)
                Unit
            }
        }
    }
}
