/*
 * Builds a calendar listing by handing date, platform, genreId, offset and limit unchanged to
 * CalendarRepository.get; a null platform is passed on as null.
 */
package com.lorvarix.library.domain.calendar

import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.calendar.CalendarRepository
import kotlinx.coroutines.Dispatchers

class DefaultGetCalendar (private val repository: CalendarRepository): GetCalendar {

    companion object {}

    /**
     * The repository method runs on the caller's thread when this is called, and flowOn moves only
     * the collection of its flow onto Dispatchers.IO.
     */
    override fun getCalendar(date: String, platform: String?, genreId: String, offset: Int, limit: Int) =
            repository.get(date, platform, genreId, offset, limit)
                    .flowOn(Dispatchers.IO)
}
