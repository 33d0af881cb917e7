package com.lorvarix.library.domain.calendar.di

import com.lorvarix.library.data.calendar.CalendarRepository
import com.lorvarix.library.domain.calendar.DefaultSetCalendarPreference
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Every get() builds a new DefaultSetCalendarPreference, so callers never share one instance.
 */
class SetCalendarPreferenceModule_ProvideSetCalendarPreferenceFactory(
    private val module: SetCalendarPreferenceModule,
    repositoryProvider: b<CalendarRepository>
) : b<DefaultSetCalendarPreference> {
    /**
     * This assignment compiles only while b<CalendarRepository> is assignable to
     * a_2<CalendarRepository>.
     */
    private val repositoryProvider: a_2<CalendarRepository> = repositoryProvider

    override fun get(): DefaultSetCalendarPreference =
            DefaultSetCalendarPreference(repositoryProvider.get())
}
