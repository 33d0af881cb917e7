/*
 * Binds the calendar repository interface to its default implementation, built from a remote
 * source and a cache source that the dependency graph supplies.
 */
package com.lorvarix.library.data.calendar.di

import com.lorvarix.library.data.cache.calendar.CalendarCacheDataSource
import com.lorvarix.library.data.calendar.CalendarRepository
import com.lorvarix.library.data.calendar.DefaultCalendarRepository
import com.lorvarix.library.data.remote.calendar.CalendarRemoteDataSource
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class CalendarRepositoryModule {

    /**
     * Reusable lets Dagger hand back an earlier instance, but it does not guarantee a single one.
     */
    @Provides
    @Reusable
    internal fun provideCalendarRepository(
        remote: CalendarRemoteDataSource,
        cache: CalendarCacheDataSource
    ): CalendarRepository =
        DefaultCalendarRepository(
            remote,
            cache
        )
}
