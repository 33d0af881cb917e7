/*
 * Reads the cached calendar preference through the invoke operator, so an instance is called like
 * a function, and collects the repository's cached flow on Dispatchers.IO.
 */
package com.lorvarix.library.domain.calendar

import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.calendar.CalendarRepository
import kotlinx.coroutines.Dispatchers

class DefaultGetCalendarPreference (private val repository: CalendarRepository): GetCalendarPreference {

    companion object {}

    override operator fun invoke() = repository.getCachedCalendar().flowOn(Dispatchers.IO)
}
