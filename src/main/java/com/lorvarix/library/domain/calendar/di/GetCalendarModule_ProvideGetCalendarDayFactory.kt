package com.lorvarix.library.domain.calendar.di

import com.lorvarix.library.data.calendar.CalendarRepository
import com.lorvarix.library.domain.calendar.DefaultGetCalendar
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Every get() builds a new DefaultGetCalendar, so callers never share one instance.
 */
class GetCalendarModule_ProvideGetCalendarDayFactory(
    private val module: GetCalendarModule,
    repositoryProvider: b<CalendarRepository>
) : b<DefaultGetCalendar> {
    /**
     * Compiles only while b<CalendarRepository> is assignable to a_2<CalendarRepository>.
     */
    private val repositoryProvider: a_2<CalendarRepository> = repositoryProvider

    override fun get(): DefaultGetCalendar = DefaultGetCalendar(repositoryProvider.get())
}
