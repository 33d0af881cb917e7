package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.comic.episodes.ComicEpisodesCacheDataSource
import com.lorvarix.library.data.comic.episodes.DefaultComicEpisodesRepository
import com.lorvarix.library.data.remote.comic.episodes.ComicEpisodesRemoteDataSource
import com.lorvarix.library.data.remote.comic.episodes.suggested.ComicEpisodesForSuggestedRemoteDataSource
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideComicEpisodesRepositoryFactory : c_2<DefaultComicEpisodesRepository> {
  private lateinit var remoteProvider: c_2<ComicEpisodesRemoteDataSource>

  private lateinit var remoteForSuggestedProvider: c_2<ComicEpisodesForSuggestedRemoteDataSource>

  private lateinit var cacheProvider: c_2<ComicEpisodesCacheDataSource>

  /**
   * Delegates to the static helper so both paths build the repository the same way; providers
   * resolve in argument order.
   */
  override fun `get`(): DefaultComicEpisodesRepository = createComicEpisodesRepository(
        remoteProvider.`get`(),
        remoteForSuggestedProvider.`get`(),
        cacheProvider.`get`()
  )

  companion object {
    // @JvmStatic exposes this as a static method, so the repository can be built without a factory
    // instance or its providers.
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
