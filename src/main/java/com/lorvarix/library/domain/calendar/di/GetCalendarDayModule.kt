/*
 * Dagger module that binds GetCalendarDay to DefaultGetCalendarDay, built around the
 * CalendarRepository the graph provides.
 */
package com.lorvarix.library.domain.calendar.di

import com.lorvarix.library.data.calendar.CalendarRepository
import com.lorvarix.library.domain.calendar.DefaultGetCalendarDay
import com.lorvarix.library.domain.calendar.GetCalendarDay

import dagger.Module
import dagger.Provides

@Module
class GetCalendarDayModule {

    /**
     * Carries no scope annotation, so Dagger calls it on every request and each call returns a new
     * wrapper.
     */
    @Provides
    internal fun provideGetCalendarDay(repository: CalendarRepository): GetCalendarDay = DefaultGetCalendarDay(repository)

}
