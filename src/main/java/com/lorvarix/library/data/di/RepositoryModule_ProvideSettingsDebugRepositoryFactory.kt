/*
 * Creates a DefaultSettingsDebugRepository from a SettingsDebugCacheDataSource only; get()
 * resolves it from the stored cache provider each time.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataSource
import com.lorvarix.library.data.settings.DefaultSettingsDebugRepository
import di.InjectProvider

class RepositoryModule_ProvideSettingsDebugRepositoryFactory(private val cacheProvider: InjectProvider) : InjectProvider {

    override fun get(): Any {
        // The cast throws ClassCastException if the provider returns a different type.
        val cacheDataSource = cacheProvider.get() as SettingsDebugCacheDataSource

        return DefaultSettingsDebugRepository(cacheDataSource)
    }

    companion object {
        @JvmStatic
        fun create(cacheProvider: InjectProvider) = RepositoryModule_ProvideSettingsDebugRepositoryFactory(cacheProvider)
    }
}
