/*
 * Describes a calendar view as a ServiceInfo event whose name, URL, token, key and service are
 * fixed strings; only the month varies.
 */
package app.crm.events

/**
 * 달력 조회 이벤트
 * @param calendarMonth 달력 월
 */
data class ViewCalendarEvent(
    val calendarMonth: String
) : ServiceInfo {

    override fun getName(): String = "view_calendar"

    override fun getUrl(): String = "CalendarService"

    override fun getToken(): String = "calendar"

    override fun getKey(): String = "viewed"

    override fun getService(): String = "view_calendar"
}
