/*
 * Dagger Factory for SearchCacheDataSource: every get call takes a
 * SearchHistoryCacheDataAccessObject from daoProvider and wraps it in a fresh
 * DefaultSearchCacheDataSource, so repeated calls give separate instances over whatever DAO the
 * provider supplies.
 */
package com.lorvarix.library.data.cache.search.di

import dagger.internal.Factory
import com.lorvarix.library.data.cache.search.DefaultSearchCacheDataSource
import com.lorvarix.library.data.cache.search.SearchCacheDataSource
import com.lorvarix.library.data.cache.search.SearchHistoryCacheDataAccessObject
import javax.inject.Provider

class SearchCacheDataSourceModule_ProvideSearchHistoryCacheDataSourceFactory constructor(
  private val module: SearchCacheDataSourceModule,
  private val daoProvider: Provider<SearchHistoryCacheDataAccessObject>
) : Factory<SearchCacheDataSource> {
  override fun get(): SearchCacheDataSource =
      DefaultSearchCacheDataSource(daoProvider.get())
}
