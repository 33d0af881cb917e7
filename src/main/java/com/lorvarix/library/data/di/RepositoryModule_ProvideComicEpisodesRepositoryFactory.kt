/*
 * Provides DefaultComicEpisodesRepository, which depends on three sources: the main
 * ComicEpisodesRemoteDataSource, a separate ComicEpisodesForSuggestedRemoteDataSource and a
 * ComicEpisodesCacheDataSource. get resolves all three providers and hands the values to the
 * static createComicEpisodesRepository, which does the construction. The same repository can
 * therefore also be built from plain instances.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.comic.episodes.ComicEpisodesCacheDataSource
import com.lorvarix.library.data.comic.episodes.DefaultComicEpisodesRepository
import com.lorvarix.library.data.remote.comic.episodes.ComicEpisodesRemoteDataSource
import com.lorvarix.library.data.remote.comic.episodes.suggested.ComicEpisodesForSuggestedRemoteDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideComicEpisodesRepositoryFactory(private val remoteProvider: Provider<ComicEpisodesRemoteDataSource>, private val remoteForSuggestedProvider: Provider<ComicEpisodesForSuggestedRemoteDataSource>, private val cacheProvider: Provider<ComicEpisodesCacheDataSource>) : Provider<DefaultComicEpisodesRepository> {
  /**
   * Arguments are positional, so they must follow createComicEpisodesRepository's order: remote,
   * suggested remote, then cache. Each position has a distinct type, so a swap fails to compile.
   */
  override fun `get`(): DefaultComicEpisodesRepository = createComicEpisodesRepository(
        remoteProvider.`get`(),
        remoteForSuggestedProvider.`get`(),
        cacheProvider.`get`()
  )

  companion object {
    @JvmStatic
    fun create(remoteProvider: Provider<ComicEpisodesRemoteDataSource>, remoteForSuggestedProvider: Provider<ComicEpisodesForSuggestedRemoteDataSource>, cacheProvider: Provider<ComicEpisodesCacheDataSource>) = RepositoryModule_ProvideComicEpisodesRepositoryFactory(remoteProvider, remoteForSuggestedProvider, cacheProvider)

    // Maps each argument to the constructor parameter of the same name; it holds no state and
    // performs no checks.
    @JvmStatic
    fun createComicEpisodesRepository(
      remote: ComicEpisodesRemoteDataSource,
      remoteForSuggested: ComicEpisodesForSuggestedRemoteDataSource,
      cache: ComicEpisodesCacheDataSource
    ): DefaultComicEpisodesRepository = DefaultComicEpisodesRepository(
          remote = remote,
          remoteForSuggested = remoteForSuggested,
          cache = cache,
      )
  }
}
