/*
 * Assembles a DefaultCalendarRepository from a CalendarRemoteDataSource and a
 * CalendarCacheDataSource. Both wrapped providers are queried on every get, and no repository
 * instance is kept here.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.calendar.CalendarCacheDataSource
import com.lorvarix.library.data.calendar.DefaultCalendarRepository
import com.lorvarix.library.data.remote.calendar.CalendarRemoteDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideCalendarRepositoryFactory(private val remoteProvider: Provider<CalendarRemoteDataSource>, private val cacheProvider: Provider<CalendarCacheDataSource>) : Provider<DefaultCalendarRepository> {
  /**
   * Named arguments bind remote and cache, and the remote provider is resolved first because
   * Kotlin evaluates arguments in written order.
   */
  override fun `get`(): DefaultCalendarRepository = DefaultCalendarRepository(
      remote = remoteProvider.`get`(),
      cache = cacheProvider.`get`(),
  )

    companion object {
        @JvmStatic
        fun create(remoteProvider: Provider<CalendarRemoteDataSource>, cacheProvider: Provider<CalendarCacheDataSource>) = RepositoryModule_ProvideCalendarRepositoryFactory(remoteProvider, cacheProvider)
    }
}
