/*
 * Maps string keys to days, each holding a count and its comic entries.
 */
package com.lorvarix.library.data.remote.calendar.model

data class CalendarMonthResponse(
    val current: String? = null,
    val calendar: Map<String, Day>? = null,
) {

    data class Day(
        val count: Int? = null,
        val contents: List<CalendarComicResponse>? = null,
    )
}
