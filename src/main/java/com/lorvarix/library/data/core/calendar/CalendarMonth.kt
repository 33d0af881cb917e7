/*
 * Describes a month of days, each with a comic total and a comic list, and builds an empty
 * placeholder month from the device clock. The top-level fields always hold today's date, while
 * the day list follows the Current or Previous preference.
 */
package com.lorvarix.library.data.core.calendar

import android.icu.util.Calendar
import com.lorvarix.library.data.core.comic.Comic

data class CalendarMonth(
    val date: String,
    val year: Int,
    val month: Int,
    val day: Int,
    val days: List<Day>
) {

    companion object {

        fun mockup(preferenceMonth: CalendarPreference.Month): CalendarMonth {
            var calendar = Calendar.getInstance()
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]

            val (xYear, xMonth) = when (preferenceMonth) {
                CalendarPreference.Month.Current -> year to month
                CalendarPreference.Month.Previous -> {
                    calendar = Calendar.getInstance()
                    calendar[Calendar.DATE] = 1
                    calendar.add(Calendar.MONTH, -1)
                    calendar[Calendar.YEAR] to calendar[Calendar.MONTH] + 1
                }
            }

            val xxMonth = xMonth.padding(2)
            // calendar still holds today for Current and the first of last month for Previous, so
            // the range matches the listed month's length.
            val dayRange = 1..calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

            return CalendarMonth(
                "${year}-${month.padding(2)}-${day}",
                year,
                month,
                day,
                dayRange.toList()
                    .map { Day("${xYear}-${xxMonth}-${it.padding(2)}", xYear, xMonth, it, 0, listOf()) }
            )
        }
    }

    data class Day(
        val date: String,
        val year: Int,
        val month: Int,
        val day: Int,
        val total: Int,
        val comics: List<Comic>
    )
}

private fun Int.padding(length: Int) = toString().padStart(length, '0')
