/*
 * Hands out DefaultSetCalendarPreference instances; the Factory given to the constructor is held
 * as a Provider and asked for a CalendarRepository whenever get is called.
 */
package com.lorvarix.library.domain.calendar.di

import com.lorvarix.library.data.calendar.CalendarRepository
import com.lorvarix.library.domain.calendar.DefaultSetCalendarPreference
import dagger.internal.Factory
import javax.inject.Provider

class SetCalendarPreferenceModule_ProvideSetCalendarPreferenceFactory(
    private val module: SetCalendarPreferenceModule,
    repositoryProvider: Factory<CalendarRepository>
) : Factory<DefaultSetCalendarPreference> {
    /**
     * This assignment compiles only while Factory<CalendarRepository> is assignable to
     * Provider<CalendarRepository>.
     */
    private val repositoryProvider: Provider<CalendarRepository> = repositoryProvider

    /**
     * Always constructs a new setter; nothing is cached between calls.
     */
    override fun get(): DefaultSetCalendarPreference =
            DefaultSetCalendarPreference(repositoryProvider.get())
}
