package com.lorvarix.library.data.remote.calendar.model

/**
 * DataClass for Calendar Day Response
 */
data class CalendarDayResponse(
    val count: Int?,
    val contents: List<CalendarComicResponse>?
)
