/*
 * Dagger Factory for SetCalendarPreference that takes a CalendarRepository from its provider and
 * forwards it to SetCalendarPreferenceActivityModule.
 */
package com.lorvarix.library.domain.calendar.di

import com.lorvarix.library.data.calendar.CalendarRepository
import com.lorvarix.library.domain.calendar.SetCalendarPreference

import dagger.internal.Factory

import javax.inject.Provider

internal class SetCalendarPreferenceActivityModule_ProvideSetCalendarPreferenceFactory(private val module: SetCalendarPreferenceActivityModule, private val repositoryProvider: Provider<CalendarRepository>) : Factory<SetCalendarPreference> {

    /**
     * No caching: every call fetches the repository from the provider again and gets a new
     * instance from the module.
     */
    override fun get(): SetCalendarPreference {
        val `object` = module.provideSetCalendarPreference(repositoryProvider.get())
        return `object`
    }

}
