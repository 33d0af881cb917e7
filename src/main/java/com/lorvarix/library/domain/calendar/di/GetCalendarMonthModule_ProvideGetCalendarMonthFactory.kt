package com.lorvarix.library.domain.calendar.di

import com.lorvarix.library.data.calendar.CalendarRepository
import com.lorvarix.library.domain.calendar.DefaultGetCalendarMonth
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Every get() builds a new DefaultGetCalendarMonth, so callers never share one instance.
 */
class GetCalendarMonthModule_ProvideGetCalendarMonthFactory(
    private val module: GetCalendarMonthModule,
    repositoryProvider: b<CalendarRepository>
) : b<DefaultGetCalendarMonth> {
    /**
     * Compiles only while b<CalendarRepository> is assignable to a_2<CalendarRepository>.
     */
    private val repositoryProvider: a_2<CalendarRepository> = repositoryProvider

    override fun get(): DefaultGetCalendarMonth = DefaultGetCalendarMonth(repositoryProvider.get())
}
