/*
 * Dagger Factory for GetCalendarDay that takes a CalendarRepository from its provider and passes
 * it to GetCalendarDayModule.
 */
package com.lorvarix.library.domain.calendar.di

import com.lorvarix.library.data.calendar.CalendarRepository
import com.lorvarix.library.domain.calendar.GetCalendarDay

import dagger.internal.Factory

import javax.inject.Provider

internal class GetCalendarDayModule_ProvideGetCalendarDayFactory(private val module: GetCalendarDayModule, private val repositoryProvider: Provider<CalendarRepository>) : Factory<GetCalendarDay> {

    /**
     * Nothing is cached here: each get() asks the provider again and receives a fresh
     * DefaultGetCalendarDay.
     */
    override fun get(): GetCalendarDay {
        val `object` = module.provideGetCalendarDay(repositoryProvider.get())
        return `object`
    }

}
