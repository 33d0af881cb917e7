/*
 * Dagger Factory for GetCalendarPreference that takes a CalendarRepository from its provider and
 * forwards it to GetCalendarPreferenceActivityModule.
 */
package com.lorvarix.library.domain.calendar.di

import com.lorvarix.library.data.calendar.CalendarRepository
import com.lorvarix.library.domain.calendar.GetCalendarPreference

import dagger.internal.Factory

import javax.inject.Provider

internal class GetCalendarPreferenceActivityModule_ProvideGetCalendarPreferenceFactory(private val module: GetCalendarPreferenceActivityModule, private val repositoryProvider: Provider<CalendarRepository>) : Factory<GetCalendarPreference> {

    /**
     * No caching: every call fetches the repository from the provider again and gets a new
     * instance from the module.
     */
    override fun get(): GetCalendarPreference {
        val `object` = module.provideGetCalendarPreference(repositoryProvider.get())
        return `object`
    }

}
