/*
 * Adapts the episode module's five-argument provider method to Dagger's Factory interface. The
 * constructor only stores the module and five providers. The get method, documented below,
 * resolves each provider and passes the results to the module, so dependency lookup is deferred
 * until a repository is requested.
 */
package com.lorvarix.library.data.comic.episode.di

import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeCacheDataSource
import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.remote.comic.episode.ComicEpisodeRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider
import app.lorvarix.common.LocaleSettings
import com.lorvarix.library.data.remote.user.setting.UserSettingRemoteDataSource

/**
 * Providers are taken in the same order as the module's parameters, with the module itself first.
 */
public class ComicEpisodeRepositoryModule_ProvideComicEpisodeRepositoryFactory(module: ComicEpisodeRepositoryModule,
    storeProvider: Provider<Store>, localeProvider: Provider<LocaleSettings>,
    remoteProvider: Provider<ComicEpisodeRemoteDataSource>, cacheProvider: Provider<ComicEpisodeCacheDataSource>,
    userSettingRemoteProvider: Provider<UserSettingRemoteDataSource>) :
    Factory<ComicEpisodeRepository> {
  private val module: ComicEpisodeRepositoryModule

  private val storeProvider: Provider<Store>

  private val localeProvider: Provider<LocaleSettings>

  private val remoteProvider: Provider<ComicEpisodeRemoteDataSource>

  private val cacheProvider: Provider<ComicEpisodeCacheDataSource>

  /**
   * Supplies the user-setting remote source, the fifth and last argument passed to the module.
   */
  private val userSettingRemoteProvider: Provider<UserSettingRemoteDataSource>

  /**
   * Each field is set once from the matching constructor parameter and never reassigned, so get
   * always uses the same module and providers.
   */
  init {
    this.module = module
    this.storeProvider = storeProvider
    this.localeProvider = localeProvider
    this.remoteProvider = remoteProvider
    this.cacheProvider = cacheProvider
    this.userSettingRemoteProvider = userSettingRemoteProvider
  }

  /**
   * Arguments follow the module's order: store, locale, remote, cache, user setting. Every call
   * re-resolves all five, and nothing is cached here.
   */
  override fun `get`(): ComicEpisodeRepository = module.provideComicEpisodeRepository(
      storeProvider.get(),
      localeProvider.get(),
      remoteProvider.get(),
      cacheProvider.get(),
      userSettingRemoteProvider.get()
    )
}
