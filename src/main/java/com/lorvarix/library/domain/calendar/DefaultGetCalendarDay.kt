package com.lorvarix.library.domain.calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

import com.lorvarix.library.data.calendar.CalendarRepository
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.calendar.CalendarFilter

import kotlinx.coroutines.flow.Flow


internal class DefaultGetCalendarDay(
        private val repository: CalendarRepository
) : GetCalendarDay {

    /**
     * All six arguments go to the repository unchanged, and its flow is wrapped by flowOn with
     * Dispatchers.IO before returning.
     */
    override fun getCalendarDay(token: AuthToken, date: Long, genre: String, filter: CalendarFilter, page: Int, size: Int): Flow<*> = repository.getCalendarDay(token, date, genre, filter, page, size).flowOn(Dispatchers.IO)

    companion object

}
