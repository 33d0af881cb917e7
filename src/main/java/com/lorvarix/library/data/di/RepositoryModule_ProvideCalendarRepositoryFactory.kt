package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.calendar.CalendarCacheDataSource
import com.lorvarix.library.data.calendar.DefaultCalendarRepository
import com.lorvarix.library.data.remote.calendar.CalendarRemoteDataSource
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideCalendarRepositoryFactory(private val remoteProvider: c_2<CalendarRemoteDataSource>, private val cacheProvider: c_2<CalendarCacheDataSource>) : c_2<DefaultCalendarRepository> {
  /**
   * Named arguments evaluate in written order, so remoteProvider is resolved before cacheProvider;
   * both must be assigned.
   */
  override fun `get`(): DefaultCalendarRepository = DefaultCalendarRepository(
      remote = remoteProvider.`get`(),
      cache = cacheProvider.`get`(),
  )

    companion object {
        @JvmStatic
        fun create(remoteProvider: c_2<CalendarRemoteDataSource>, cacheProvider: c_2<CalendarCacheDataSource>) = RepositoryModule_ProvideCalendarRepositoryFactory(remoteProvider, cacheProvider)
    }
}
