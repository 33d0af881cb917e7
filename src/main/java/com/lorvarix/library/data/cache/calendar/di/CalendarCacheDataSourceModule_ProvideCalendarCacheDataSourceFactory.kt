/*
 * Dagger provider for the calendar cache data source: get pulls a DAO from daoProvider and wraps
 * it in a DefaultCalendarCacheDataSource, and create builds the factory from its two dependencies.
 */
package com.lorvarix.library.data.cache.calendar.di

import com.lorvarix.library.data.cache.calendar.CalendarCacheDataSource
import com.lorvarix.library.data.cache.calendar.CalendarPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.calendar.DefaultCalendarCacheDataSource
import dagger.internal.Provider

class CalendarCacheDataSourceModule_ProvideCalendarCacheDataSourceFactory(private val daoProvider: Provider<CalendarPreferenceCacheDataAccessObject>, private val module: CalendarCacheDataSourceModule) : Provider<CalendarCacheDataSource> {
    /**
     * Builds a new DefaultCalendarCacheDataSource on every call.
     */
    override fun get(): CalendarCacheDataSource {
        // The DAO comes from daoProvider on each call, so that provider's scoping decides whether
        // data sources share one DAO.
        val dao = daoProvider.get()
        return DefaultCalendarCacheDataSource(dao)
    }

    companion object {
        @JvmStatic
        fun create(daoProvider: Provider<CalendarPreferenceCacheDataAccessObject>, module: CalendarCacheDataSourceModule) = CalendarCacheDataSourceModule_ProvideCalendarCacheDataSourceFactory(daoProvider, module)
    }
}
