/*
 * Fetches a month view through CalendarRepository.getMonth with the platform, which may be null,
 * and the month string as given, and collects the resulting flow on Dispatchers.IO.
 */
package com.lorvarix.library.domain.calendar

import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.calendar.CalendarRepository
import kotlinx.coroutines.Dispatchers

class DefaultGetCalendarMonth (private val repository: CalendarRepository): GetCalendarMonth {

    companion object {}

    override fun getCalendarMonth(platform: String?, preferenceMonth: String) =
            repository.getMonth(platform, preferenceMonth)
                    .flowOn(Dispatchers.IO)
}
