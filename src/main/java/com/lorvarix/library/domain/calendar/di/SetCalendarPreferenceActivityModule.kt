/*
 * Dagger module that binds SetCalendarPreference to DefaultSetCalendarPreference, which is
 * constructed from the CalendarRepository the graph supplies.
 */
package com.lorvarix.library.domain.calendar.di

import com.lorvarix.library.data.calendar.CalendarRepository
import com.lorvarix.library.domain.calendar.DefaultSetCalendarPreference
import com.lorvarix.library.domain.calendar.SetCalendarPreference

import dagger.Module
import dagger.Provides

@Module
class SetCalendarPreferenceActivityModule {

    /**
     * Unscoped, so Dagger invokes it on each injection and builds a separate instance every time.
     */
    @Provides
    internal fun provideSetCalendarPreference(repository: CalendarRepository): SetCalendarPreference = DefaultSetCalendarPreference(repository)

}
