/*
 * Provider that fetches the DAO from daoProvider, casts it to UpdateStateCacheDataAccessObject and
 * passes it to the module method.
 */
package com.lorvarix.library.data.cache.update.di

import com.lorvarix.library.data.cache.update.UpdateStateCacheDataAccessObject
import di.InjectProvider

public class UpdateStateCacheDataSourceModule_ProvideUpdateStateCacheDataSourceFactory(private val module: UpdateStateCacheDataSourceModule, private val daoProvider: InjectProvider) : InjectProvider {
  override fun get(): Any {
    // The result goes back without a null check, and each get() builds a new data source.
    return module.provideUpdateStateCacheDataSource(dao = daoProvider.get() as UpdateStateCacheDataAccessObject)
  }

    companion object {
        @JvmStatic
        fun create(module: UpdateStateCacheDataSourceModule, daoProvider: InjectProvider) = UpdateStateCacheDataSourceModule_ProvideUpdateStateCacheDataSourceFactory(module, daoProvider)
    }
}
