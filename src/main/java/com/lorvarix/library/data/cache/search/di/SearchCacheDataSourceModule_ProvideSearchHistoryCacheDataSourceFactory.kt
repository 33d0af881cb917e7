package com.lorvarix.library.data.cache.search.di

import dagger.internal.Factory as b
import com.lorvarix.library.data.cache.search.DefaultSearchCacheDataSource
import com.lorvarix.library.data.cache.search.SearchCacheDataSource
import com.lorvarix.library.data.cache.search.SearchHistoryCacheDataAccessObject
import javax.inject.Provider as a_2

class SearchCacheDataSourceModule_ProvideSearchHistoryCacheDataSourceFactory constructor(
  private val module: SearchCacheDataSourceModule,
  private val daoProvider: a_2<SearchHistoryCacheDataAccessObject>
) : b<SearchCacheDataSource> {
  /**
   * Named for search history but typed as SearchCacheDataSource; each get() builds a new
   * DefaultSearchCacheDataSource.
   */
  override fun get(): SearchCacheDataSource =
      DefaultSearchCacheDataSource(daoProvider.get())
}
