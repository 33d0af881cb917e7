/*
 * Adapts the data source module to InjectProvider. Each get call takes a DAO from daoProvider and
 * returns a fresh data source built by the module. The result is returned without a null check.
 */
package com.lorvarix.library.data.cache.tag.detail.di

import com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataAccessObject
import di.InjectProvider

public class TagDetailCacheDataSourceModule_ProvideTagDetailCacheDataSourceFactory(private val module: TagDetailCacheDataSourceModule, private val daoProvider: InjectProvider) : Object(),
    InjectProvider {
  public override fun `get`(): Any {
    val localmodule: TagDetailCacheDataSourceModule = module
    // Throws ClassCastException if daoProvider yields something that is not a
    // TagDetailCacheDataAccessObject.
    val localdao: TagDetailCacheDataAccessObject = daoProvider.get() as
        TagDetailCacheDataAccessObject
    return localmodule.provideTagDetailCacheDataSource(localdao)
  }

  companion object {
    @JvmStatic
    fun create(module: TagDetailCacheDataSourceModule, daoProvider: InjectProvider) = TagDetailCacheDataSourceModule_ProvideTagDetailCacheDataSourceFactory(module, daoProvider)
  }
}
