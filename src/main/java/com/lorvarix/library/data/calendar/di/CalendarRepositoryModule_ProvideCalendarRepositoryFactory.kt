/*
 * Adapts the calendar module's provider method to Dagger's Factory interface. It holds the module
 * and two providers, and each get call resolves both dependencies and hands them to the module.
 */
package com.lorvarix.library.data.calendar.di

import com.lorvarix.library.data.cache.calendar.CalendarCacheDataSource
import com.lorvarix.library.data.calendar.CalendarRepository
import com.lorvarix.library.data.remote.calendar.CalendarRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

public class CalendarRepositoryModule_ProvideCalendarRepositoryFactory(
  module: CalendarRepositoryModule,
  remoteProvider: Provider<CalendarRemoteDataSource>,
  cacheProvider: Provider<CalendarCacheDataSource>
) : Factory<CalendarRepository> {
  private val module: CalendarRepositoryModule

  private val remoteProvider: Provider<CalendarRemoteDataSource>

  private val cacheProvider: Provider<CalendarCacheDataSource>

  init {
    this.module = module
    this.remoteProvider = remoteProvider
    this.cacheProvider = cacheProvider
  }

  /**
   * Both providers are read on every call, so nothing is cached here. An exception from a provider
   * or from the module passes straight out.
   */
  override fun `get`(): CalendarRepository = module.provideCalendarRepository(
      remoteProvider.get(),
      cacheProvider.get()
    )
}
