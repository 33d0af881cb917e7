/*
 * Feeds every calendar view-model event into one CalendarEventCollector until collection stops.
 */
package app.calendar

internal class CalendarEventSubscriber(
    private val fragment: CalendarFragment
) {
    suspend operator fun invoke() {
        fragment.calendarViewModel.events.collect(CalendarEventCollector(fragment))
    }
}
