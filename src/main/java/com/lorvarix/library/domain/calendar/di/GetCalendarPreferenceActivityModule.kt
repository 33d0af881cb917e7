/*
 * Dagger module that binds GetCalendarPreference to DefaultGetCalendarPreference, which is
 * constructed from the CalendarRepository the graph supplies.
 */
package com.lorvarix.library.domain.calendar.di

import com.lorvarix.library.data.calendar.CalendarRepository
import com.lorvarix.library.domain.calendar.DefaultGetCalendarPreference
import com.lorvarix.library.domain.calendar.GetCalendarPreference

import dagger.Module
import dagger.Provides

@Module
class GetCalendarPreferenceActivityModule {

    /**
     * Unscoped, so Dagger invokes it on each injection and builds a separate instance every time.
     */
    @Provides
    internal fun provideGetCalendarPreference(repository: CalendarRepository): GetCalendarPreference = DefaultGetCalendarPreference(repository)

}
