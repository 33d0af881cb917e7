package com.lorvarix.library.data.cache.search.di

import com.lorvarix.library.data.cache.search.DefaultTagSearchPreferenceCacheDataSource
import com.lorvarix.library.data.cache.search.TagSearchPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.search.TagSearchTabPreferenceCacheDataAccessObject
import di.InjectProvider

public class TagSearchPreferenceCacheDataSourceModule_ProvideTagSearchPreferenceCacheDataSourceFactory :
    InjectProvider {
  private lateinit var module: TagSearchPreferenceCacheDataSourceModule

  private lateinit var tabDaoProvider: InjectProvider

  private lateinit var daoProvider: InjectProvider

  /**
   * Passes the tab DAO first and the preference DAO second. Each call builds a new data source,
   * and each cast throws on a mismatched type.
   */
  public override fun `get`(): Any {
    val tabDao = tabDaoProvider.get() as TagSearchTabPreferenceCacheDataAccessObject
    val dao = daoProvider.get() as TagSearchPreferenceCacheDataAccessObject
    return DefaultTagSearchPreferenceCacheDataSource(tabDao, dao)
  }
}
