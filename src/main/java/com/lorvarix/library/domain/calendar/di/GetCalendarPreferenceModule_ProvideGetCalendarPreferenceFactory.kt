/*
 * Supplies DefaultGetCalendarPreference objects, each wrapping a CalendarRepository read from the
 * constructor's Provider at get time.
 */
package com.lorvarix.library.domain.calendar.di

import com.lorvarix.library.data.calendar.CalendarRepository
import com.lorvarix.library.domain.calendar.DefaultGetCalendarPreference
import dagger.internal.Factory
import javax.inject.Provider

class GetCalendarPreferenceModule_ProvideGetCalendarPreferenceFactory(
    private val module: GetCalendarPreferenceModule,
    private val repositoryProvider: Provider<CalendarRepository>
) : Factory<DefaultGetCalendarPreference> {
    /**
     * Two calls give two separate objects; repository sharing rests with the provider.
     */
    override fun get(): DefaultGetCalendarPreference = DefaultGetCalendarPreference(repositoryProvider.get())
}
