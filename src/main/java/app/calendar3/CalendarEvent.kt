package app.calendar3

import com.lorvarix.library.data.core.calendar.CalendarPreference

/**
 * One-shot events of the calendar screen. The events that carry values are the data classes of
 * this package; the ones without a payload are the objects below.
 */
abstract class CalendarEvent {
    /** The saved preference, emitted after it is stored so handlers read it from the state. */
    data class ReloadMonth(val preference: CalendarPreference) : CalendarEvent()

    object RequestRefresh : CalendarEvent()

    object SubscriptionsChanged : CalendarEvent()

    object Reset : CalendarEvent()
    object InitialLoadEvent : CalendarEvent()
    object RetryEvent : CalendarEvent()
    object ReloadEvent : CalendarEvent()
}
