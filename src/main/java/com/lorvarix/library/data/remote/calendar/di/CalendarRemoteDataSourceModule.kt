/*
 * Supplies the calendar remote data source by handing the given calendar remote API to the default
 * data source's newInstance method.
 */
package com.lorvarix.library.data.remote.calendar.di

import com.lorvarix.library.data.remote.calendar.CalendarRemoteApi
import com.lorvarix.library.data.remote.calendar.CalendarRemoteDataSource
import com.lorvarix.library.data.remote.calendar.DefaultCalendarRemoteDataSource

class CalendarRemoteDataSourceModule {
    fun provideCalendarRemoteDataSource(api: CalendarRemoteApi): CalendarRemoteDataSource =
        DefaultCalendarRemoteDataSource.newInstance(api)
}
