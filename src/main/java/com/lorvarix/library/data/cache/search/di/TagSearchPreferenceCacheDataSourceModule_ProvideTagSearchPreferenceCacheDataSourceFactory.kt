/*
 * Builds a new DefaultTagSearchPreferenceCacheDataSource on each get from two injected DAOs: the
 * tab DAO and the per-tab preference DAO.
 */
package com.lorvarix.library.data.cache.search.di

import com.lorvarix.library.data.cache.search.DefaultTagSearchPreferenceCacheDataSource
import com.lorvarix.library.data.cache.search.TagSearchPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.search.TagSearchTabPreferenceCacheDataAccessObject
import di.InjectProvider

public class TagSearchPreferenceCacheDataSourceModule_ProvideTagSearchPreferenceCacheDataSourceFactory(private val module: TagSearchPreferenceCacheDataSourceModule, private val tabDaoProvider: InjectProvider, private val daoProvider: InjectProvider) : InjectProvider {
  public override fun `get`(): Any {
    // Both casts run before construction, so a wrong type from either provider throws before any
    // data source exists.
    val tabDao = tabDaoProvider.get() as TagSearchTabPreferenceCacheDataAccessObject
    val dao = daoProvider.get() as TagSearchPreferenceCacheDataAccessObject
    // Argument order matters: the tab DAO goes first and the preference DAO second.
    return DefaultTagSearchPreferenceCacheDataSource(tabDao, dao)
  }

    companion object {
        @JvmStatic
        fun create(module: TagSearchPreferenceCacheDataSourceModule, tabDaoProvider: InjectProvider, daoProvider: InjectProvider) = TagSearchPreferenceCacheDataSourceModule_ProvideTagSearchPreferenceCacheDataSourceFactory(module, tabDaoProvider, daoProvider)
    }
}
