/*
 * Adapts the episodes module's provider method to Dagger's Factory interface, holding the module
 * and three providers. Construction does no lookup. Each get call resolves all three dependencies
 * and passes them to the module in its parameter order.
 */
package com.lorvarix.library.data.comic.episodes.di

import com.lorvarix.library.data.cache.comic.episodes.ComicEpisodesCacheDataSource
import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.data.remote.comic.episodes.ComicEpisodesRemoteDataSource
import com.lorvarix.library.data.remote.comic.episodes.suggested.ComicEpisodesForSuggestedRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

public class ComicEpisodesRepositoryModule_ProvideComicEpisodesRepositoryFactory(module: ComicEpisodesRepositoryModule,
    remoteProvider: Provider<ComicEpisodesRemoteDataSource>,
    remoteForSuggestedProvider: Provider<ComicEpisodesForSuggestedRemoteDataSource>,
    cacheProvider: Provider<ComicEpisodesCacheDataSource>) : Factory<ComicEpisodesRepository> {
  private val module: ComicEpisodesRepositoryModule

  private val remoteProvider: Provider<ComicEpisodesRemoteDataSource>

  /**
   * Supplies the remote source for suggested episodes, passed as the module's second argument.
   */
  private val remoteForSuggestedProvider: Provider<ComicEpisodesForSuggestedRemoteDataSource>

  private val cacheProvider: Provider<ComicEpisodesCacheDataSource>

  init {
    this.module = module
    this.remoteProvider = remoteProvider
    this.remoteForSuggestedProvider = remoteForSuggestedProvider
    this.cacheProvider = cacheProvider
  }

  /**
   * Providers are resolved in the order remote, suggested remote, cache. If a provider throws, the
   * call stops before the later providers run and before the module is reached.
   */
  override fun `get`(): ComicEpisodesRepository = module.provideComicEpisodesRepository(
      remoteProvider.get(),
      remoteForSuggestedProvider.get(),
      cacheProvider.get()
    )
}
