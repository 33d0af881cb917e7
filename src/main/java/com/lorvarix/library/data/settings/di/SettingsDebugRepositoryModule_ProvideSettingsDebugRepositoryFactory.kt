/*
 * Supplies a new DefaultSettingsDebugRepository on each get call, built from a cache data source
 * fetched through a javax.inject.Provider. Both constructor arguments are kept in nullable vars
 * that get dereferences with !!, so get throws NullPointerException if either is null.
 */
package com.lorvarix.library.data.settings.di

import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataSource
import com.lorvarix.library.data.settings.DefaultSettingsDebugRepository

import dagger.internal.Factory

import javax.inject.Provider

class SettingsDebugRepositoryModule_ProvideSettingsDebugRepositoryFactory(module: SettingsDebugRepositoryModule, cacheProvider: Provider<SettingsDebugCacheDataSource>) : Factory<DefaultSettingsDebugRepository> {
  private var cacheProvider: Provider<SettingsDebugCacheDataSource>? = cacheProvider
  private var module: SettingsDebugRepositoryModule? = module

  override fun get(): DefaultSettingsDebugRepository {
    val source = cacheProvider!!.get()
    // This line only performs a null check, and it runs after the cache source has already been
    // requested.
    module!!
    return DefaultSettingsDebugRepository(source)
  }
}
