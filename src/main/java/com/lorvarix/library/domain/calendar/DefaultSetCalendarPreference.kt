/*
 * Hands a CalendarPreference to CalendarRepository.cachePreference as given and returns that flow
 * with its collection on Dispatchers.IO, while callers keep their own context for downstream code.
 */
package com.lorvarix.library.domain.calendar

import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.calendar.CalendarRepository
import com.lorvarix.library.data.core.calendar.CalendarPreference
import kotlinx.coroutines.Dispatchers

class DefaultSetCalendarPreference (private val repository: CalendarRepository): SetCalendarPreference {

    companion object {}

    override fun setCalendarPreference(preference: CalendarPreference) = repository.cachePreference(preference).flowOn(Dispatchers.IO)
}
