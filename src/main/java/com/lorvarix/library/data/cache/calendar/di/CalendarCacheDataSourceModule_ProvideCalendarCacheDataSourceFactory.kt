package com.lorvarix.library.data.cache.calendar.di

import com.lorvarix.library.data.cache.calendar.CalendarCacheDataSource
import com.lorvarix.library.data.cache.calendar.CalendarPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.calendar.DefaultCalendarCacheDataSource
import dagger.internal.Provider as c_2

class CalendarCacheDataSourceModule_ProvideCalendarCacheDataSourceFactory : c_2<CalendarCacheDataSource> {
    private lateinit var daoProvider: c_2<CalendarPreferenceCacheDataAccessObject>

    private lateinit var module: CalendarCacheDataSourceModule

    /**
     * Builds a new DefaultCalendarCacheDataSource on every call. daoProvider must be assigned
     * first, or the lateinit access throws.
     */
    override fun get(): CalendarCacheDataSource {
        val dao = daoProvider.get()
        return DefaultCalendarCacheDataSource(dao)
    }
}
