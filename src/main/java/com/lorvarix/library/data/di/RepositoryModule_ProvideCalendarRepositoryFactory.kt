package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.calendar.CalendarCacheDataSource
import com.lorvarix.library.data.calendar.DefaultCalendarRepository
import com.lorvarix.library.data.remote.calendar.CalendarRemoteDataSource
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideCalendarRepositoryFactory : c_2<DefaultCalendarRepository> {
  private lateinit var remoteProvider: c_2<CalendarRemoteDataSource>

  private lateinit var cacheProvider: c_2<CalendarCacheDataSource>

  /**
   * Named arguments evaluate in written order, so remoteProvider is resolved before cacheProvider;
   * both must be assigned.
   */
  override fun `get`(): DefaultCalendarRepository = DefaultCalendarRepository(
      remote = remoteProvider.`get`(),
      cache = cacheProvider.`get`(),
  )
}
