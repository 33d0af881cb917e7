/*
 * Each get() call returns a new DefaultSetCalendarPreference built on the CalendarRepository from
 * repositoryProvider, and a provider value of another type makes the cast throw.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.calendar.CalendarRepository
import com.lorvarix.library.domain.calendar.DefaultSetCalendarPreference
import javax.inject.Provider

class UseCaseModule_ProvideSetCalendarPreferenceFactory
    : Provider<Any> {
    private lateinit var repositoryProvider: Provider<*>

    override fun get(): Any {
        return DefaultSetCalendarPreference(
                repository = repositoryProvider.get() as CalendarRepository
        )
    }
}
