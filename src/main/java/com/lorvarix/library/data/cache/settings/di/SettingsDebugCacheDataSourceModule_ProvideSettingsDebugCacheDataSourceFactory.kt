/*
 * Supplies the settings debug cache data source to the dependency graph. Each get() takes the DAO
 * from daoProvider and wraps it in a fresh DefaultSettingsDebugCacheDataSource, so separate calls
 * return separate instances.
 */
package com.lorvarix.library.data.cache.settings.di

import com.lorvarix.library.data.cache.settings.DefaultSettingsDebugCacheDataSource
import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataAccessObject
import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataSource
import dagger.internal.Provider

public class SettingsDebugCacheDataSourceModule_ProvideSettingsDebugCacheDataSourceFactory(private val module: SettingsDebugCacheDataSourceModule, private val daoProvider: Provider<*>) : Provider<Any> {
  public override fun `get`(): SettingsDebugCacheDataSource {
    // The provider is untyped, so this cast throws ClassCastException if it yields anything that
    // is not a SettingsDebugCacheDataAccessObject.
    val dao = daoProvider.get() as SettingsDebugCacheDataAccessObject
    val data = DefaultSettingsDebugCacheDataSource(dao)
    return data
  }

    companion object {
        @JvmStatic
        fun create(module: SettingsDebugCacheDataSourceModule, daoProvider: Provider<*>) = SettingsDebugCacheDataSourceModule_ProvideSettingsDebugCacheDataSourceFactory(module, daoProvider)
    }
}
