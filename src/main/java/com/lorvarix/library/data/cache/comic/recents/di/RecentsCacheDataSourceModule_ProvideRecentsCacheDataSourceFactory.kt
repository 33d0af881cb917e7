/*
 * Builds a DefaultRecentsCacheDataSource from three DAO providers. Each get call reads the
 * preference, changed and search providers in that order. It casts their values and hands them to
 * the static provideRecentsCacheDataSource, so every call makes a new data source. create only
 * wraps the constructor.
 */
package com.lorvarix.library.data.cache.comic.recents.di

import com.lorvarix.library.data.cache.comic.recents.DefaultRecentsCacheDataSource
import com.lorvarix.library.data.cache.comic.recents.RecentsChangedCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.recents.RecentsPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.recents.RecentsSearchCacheDataAccessObject
import dagger.internal.Provider

/**
 * The stored module is passed to provideRecentsCacheDataSource on each get.
 */
public class RecentsCacheDataSourceModule_ProvideRecentsCacheDataSourceFactory(private val daoPreferenceProvider: Provider<Any>, private val daoChangedProvider: Provider<Any>, private val daoSearchProvider: Provider<Any>, private val module: RecentsCacheDataSourceModule) : Provider<Any>
    {
  /**
   * Each cast throws ClassCastException if a provider yields
   * another type.
   */
  public override fun `get`(): Any {
    return provideRecentsCacheDataSource(module, daoPreferenceProvider.get() as RecentsPreferenceCacheDataAccessObject, daoChangedProvider.get() as RecentsChangedCacheDataAccessObject, daoSearchProvider.get() as RecentsSearchCacheDataAccessObject)
  }

  public companion object {
    @JvmStatic
    fun create(daoPreferenceProvider: Provider<Any>, daoChangedProvider: Provider<Any>, daoSearchProvider: Provider<Any>, module: RecentsCacheDataSourceModule) = RecentsCacheDataSourceModule_ProvideRecentsCacheDataSourceFactory(daoPreferenceProvider, daoChangedProvider, daoSearchProvider, module)

    /**
     * The module argument is not read; the three DAOs go to the constructor in preference,
     * changed, search order.
     */
    @JvmStatic
    public fun provideRecentsCacheDataSource(
      module: RecentsCacheDataSourceModule,
      daoPreference: RecentsPreferenceCacheDataAccessObject,
      daoChanged: RecentsChangedCacheDataAccessObject,
      daoSearch: RecentsSearchCacheDataAccessObject,
    ): DefaultRecentsCacheDataSource = DefaultRecentsCacheDataSource(daoPreference, daoChanged, daoSearch)
  }
}
