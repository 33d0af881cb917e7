/*
 * Builds a fresh DefaultSearchHistoryCacheDataSource on each get, around the DAO taken from the
 * injected provider. Nothing is cached, so every call yields a new instance.
 */
package com.lorvarix.library.data.cache.search.di

import com.lorvarix.library.data.cache.search.DefaultSearchHistoryCacheDataSource
import com.lorvarix.library.data.cache.search.SearchHistoryCacheDataAccessObject
import di.InjectProvider

public class SearchHistoryCacheDataSourceModule_ProvideSearchHistoryCacheDataSourceFactory(private val module: SearchHistoryCacheDataSourceModule, private val daoProvider: InjectProvider) : InjectProvider {
  public override fun `get`(): Any {
    // The cast fails with a ClassCastException if the provider supplies another type.
    val dao = daoProvider.get() as SearchHistoryCacheDataAccessObject
    return DefaultSearchHistoryCacheDataSource(dao)
  }

    companion object {
        @JvmStatic
        fun create(module: SearchHistoryCacheDataSourceModule, daoProvider: InjectProvider) = SearchHistoryCacheDataSourceModule_ProvideSearchHistoryCacheDataSourceFactory(module, daoProvider)
    }
}
