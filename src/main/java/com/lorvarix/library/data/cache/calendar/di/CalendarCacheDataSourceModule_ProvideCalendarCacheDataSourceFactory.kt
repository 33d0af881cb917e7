package com.lorvarix.library.data.cache.calendar.di

import com.lorvarix.library.data.cache.calendar.CalendarCacheDataSource
import com.lorvarix.library.data.cache.calendar.CalendarPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.calendar.DefaultCalendarCacheDataSource
import dagger.internal.Provider as c_2

class CalendarCacheDataSourceModule_ProvideCalendarCacheDataSourceFactory(private val daoProvider: c_2<CalendarPreferenceCacheDataAccessObject>, private val module: CalendarCacheDataSourceModule) : c_2<CalendarCacheDataSource> {
    /**
     * Builds a new DefaultCalendarCacheDataSource on every call.
     */
    override fun get(): CalendarCacheDataSource {
        val dao = daoProvider.get()
        return DefaultCalendarCacheDataSource(dao)
    }

    companion object {
        @JvmStatic
        fun create(daoProvider: c_2<CalendarPreferenceCacheDataAccessObject>, module: CalendarCacheDataSourceModule) = CalendarCacheDataSourceModule_ProvideCalendarCacheDataSourceFactory(daoProvider, module)
    }
}
