/*
 * Produces DefaultGetCalendar objects by wrapping a CalendarRepository taken from the stored
 * provider on each get call.
 */
package com.lorvarix.library.domain.calendar.di

import com.lorvarix.library.data.calendar.CalendarRepository
import com.lorvarix.library.domain.calendar.DefaultGetCalendar
import dagger.internal.Factory
import javax.inject.Provider

class GetCalendarModule_ProvideGetCalendarDayFactory(
    private val module: GetCalendarModule,
    repositoryProvider: Factory<CalendarRepository>
) : Factory<DefaultGetCalendar> {
    /**
     * Compiles only while Factory<CalendarRepository> is assignable to Provider<CalendarRepository>.
     */
    private val repositoryProvider: Provider<CalendarRepository> = repositoryProvider

    /**
     * A new DefaultGetCalendar is built per call; the factory holds no built instance between
     * calls.
     */
    override fun get(): DefaultGetCalendar = DefaultGetCalendar(repositoryProvider.get())
}
