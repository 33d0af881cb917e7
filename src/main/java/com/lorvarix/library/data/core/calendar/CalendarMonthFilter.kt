/*
 * Maps a stored string to a calendar month filter, falling back to Current for null or unknown
 * values.
 */
package com.lorvarix.library.data.core.calendar

enum class CalendarMonthFilter(val value: String) {
    Current("current"),
    Previous("previous");

    companion object {
        fun find(value: String?): CalendarMonthFilter {
            return value?.let { entries.find { it.value == value } } ?: Current
        }
    }
}
