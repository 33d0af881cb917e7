/*
 * Builds DefaultGetCalendarMonth on request; the constructor keeps the incoming Factory as a
 * Provider, and get draws a CalendarRepository from it for each new instance.
 */
package com.lorvarix.library.domain.calendar.di

import com.lorvarix.library.data.calendar.CalendarRepository
import com.lorvarix.library.domain.calendar.DefaultGetCalendarMonth
import dagger.internal.Factory
import javax.inject.Provider

class GetCalendarMonthModule_ProvideGetCalendarMonthFactory(
    private val module: GetCalendarMonthModule,
    repositoryProvider: Factory<CalendarRepository>
) : Factory<DefaultGetCalendarMonth> {
    /**
     * Compiles only while Factory<CalendarRepository> is assignable to Provider<CalendarRepository>.
     */
    private val repositoryProvider: Provider<CalendarRepository> = repositoryProvider

    /**
     * Construction does no work; the repository is fetched only when this runs.
     */
    override fun get(): DefaultGetCalendarMonth = DefaultGetCalendarMonth(repositoryProvider.get())
}
