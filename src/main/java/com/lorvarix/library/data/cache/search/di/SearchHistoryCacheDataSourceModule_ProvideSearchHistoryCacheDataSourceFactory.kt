package com.lorvarix.library.data.cache.search.di

import com.lorvarix.library.data.cache.search.DefaultSearchHistoryCacheDataSource
import com.lorvarix.library.data.cache.search.SearchHistoryCacheDataAccessObject
import di.InjectProvider

public class SearchHistoryCacheDataSourceModule_ProvideSearchHistoryCacheDataSourceFactory :
    InjectProvider {
  private lateinit var module: SearchHistoryCacheDataSourceModule

  private lateinit var daoProvider: InjectProvider

  /**
   * Builds a new data source on every call, since nothing here keeps the instance.
   */
  public override fun `get`(): Any {
    val dao = daoProvider.get() as SearchHistoryCacheDataAccessObject
    return DefaultSearchHistoryCacheDataSource(dao)
  }
}
