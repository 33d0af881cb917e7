/*
 * Builds the home cache data source. Get casts the injected provider's result to the home DAO and
 * wraps it in a new DefaultHomeCacheDataSource, so every call yields a fresh instance over
 * whatever DAO the provider returns. Create builds the factory.
 */
package com.lorvarix.library.data.cache.home.di

import com.lorvarix.library.data.cache.home.DefaultHomeCacheDataSource
import com.lorvarix.library.data.cache.home.HomeCacheDataAccessObject
import di.InjectProvider

public class HomeCacheDataSourceModule_ProvideHomeCacheDataSourceFactory(private val module: HomeCacheDataSourceModule, private val daoProvider: InjectProvider) : InjectProvider {
    override fun get(): Any {
        val dao: HomeCacheDataAccessObject = daoProvider.get() as HomeCacheDataAccessObject
        return DefaultHomeCacheDataSource(dao)
    }

    companion object {
        @JvmStatic
        fun create(module: HomeCacheDataSourceModule, daoProvider: InjectProvider) = HomeCacheDataSourceModule_ProvideHomeCacheDataSourceFactory(module, daoProvider)
    }
}
