package com.lorvarix.library.data.cache.settings.di

import com.lorvarix.library.data.cache.settings.DefaultSettingsDebugCacheDataSource
import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataAccessObject
import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataSource
import dagger.internal.Provider as c_2

public class SettingsDebugCacheDataSourceModule_ProvideSettingsDebugCacheDataSourceFactory : c_2<Any> {
  private lateinit var module: SettingsDebugCacheDataSourceModule

  private lateinit var daoProvider: c_2<*>

  /**
   * Every call builds a new DefaultSettingsDebugCacheDataSource. The cast fails if daoProvider
   * yields another type.
   */
  public override fun `get`(): SettingsDebugCacheDataSource {
    val dao = daoProvider.get() as SettingsDebugCacheDataAccessObject
    val data = DefaultSettingsDebugCacheDataSource(dao)
    return data
  }
}
