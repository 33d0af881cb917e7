package com.lorvarix.library.domain.calendar.di

import com.lorvarix.library.data.calendar.CalendarRepository
import com.lorvarix.library.domain.calendar.DefaultGetCalendarPreference
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class GetCalendarPreferenceModule_ProvideGetCalendarPreferenceFactory(
    private val module: GetCalendarPreferenceModule,
    private val repositoryProvider: a_2<CalendarRepository>
) : b<DefaultGetCalendarPreference> {
    /**
     * Builds a new instance per call and reads repositoryProvider on each call, not at
     * construction.
     */
    override fun get(): DefaultGetCalendarPreference = DefaultGetCalendarPreference(repositoryProvider.get())
}
