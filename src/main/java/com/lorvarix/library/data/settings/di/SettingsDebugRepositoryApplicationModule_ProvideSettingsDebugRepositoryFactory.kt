/*
 * Builds a DefaultSettingsDebugRepository on demand from a SettingsDebugCacheDataSource supplied
 * by an injected Dagger Factory, passing that cache straight to the repository constructor.
 */
package com.lorvarix.library.data.settings.di

import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataSource
import com.lorvarix.library.data.settings.DefaultSettingsDebugRepository

import dagger.internal.Factory

class SettingsDebugRepositoryApplicationModule_ProvideSettingsDebugRepositoryFactory(
  private val module: SettingsDebugRepositoryApplicationModule,
  private val cacheProvider: Factory<SettingsDebugCacheDataSource>
) : Factory<DefaultSettingsDebugRepository> {
  override fun get(): DefaultSettingsDebugRepository {
    // Each call asks cacheProvider again and returns a new repository instance.
    return DefaultSettingsDebugRepository(cacheProvider.get())
  }
}
