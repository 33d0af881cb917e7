package com.lorvarix.library.domain.calendar

import bq.p0_2

import com.lorvarix.library.data.calendar.CalendarRepository
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.calendar.CalendarFilter

import kotlinx.coroutines.flow.Flow

import pp.c_2

internal class DefaultGetCalendarDay(
        private val repository: CalendarRepository
) : GetCalendarDay {

    /**
     * All six arguments go to the repository unchanged, and its flow is wrapped by c_2.V with
     * p0_2.a before returning.
     */
    override fun getCalendarDay(token: AuthToken, date: Long, genre: String, filter: CalendarFilter, page: Int, size: Int): Flow<*> = c_2.V(repository.getCalendarDay(token, date, genre, filter, page, size), p0_2.a)

    companion object

}
