package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.comic.episodes.ComicEpisodesCacheDataSource
import com.lorvarix.library.data.comic.episodes.DefaultComicEpisodesRepository
import com.lorvarix.library.data.remote.comic.episodes.ComicEpisodesRemoteDataSource
import com.lorvarix.library.data.remote.comic.episodes.suggested.ComicEpisodesForSuggestedRemoteDataSource
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideComicEpisodesRepositoryFactory(private val remoteProvider: c_2<ComicEpisodesRemoteDataSource>, private val remoteForSuggestedProvider: c_2<ComicEpisodesForSuggestedRemoteDataSource>, private val cacheProvider: c_2<ComicEpisodesCacheDataSource>) : c_2<DefaultComicEpisodesRepository> {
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
    @JvmStatic
    fun create(remoteProvider: c_2<ComicEpisodesRemoteDataSource>, remoteForSuggestedProvider: c_2<ComicEpisodesForSuggestedRemoteDataSource>, cacheProvider: c_2<ComicEpisodesCacheDataSource>) = RepositoryModule_ProvideComicEpisodesRepositoryFactory(remoteProvider, remoteForSuggestedProvider, cacheProvider)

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
