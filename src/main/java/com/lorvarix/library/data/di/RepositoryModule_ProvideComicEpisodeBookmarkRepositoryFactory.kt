package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkCacheDataSource
import com.lorvarix.library.data.comic.episode.bookmark.DefaultComicEpisodeBookmarkRepository
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideComicEpisodeBookmarkRepositoryFactory : c_2<DefaultComicEpisodeBookmarkRepository> {
  private lateinit var cacheProvider: c_2<ComicEpisodeBookmarkCacheDataSource>

  /**
   * Only a cache provider is needed; once cacheProvider is assigned, each call builds a new
   * repository.
   */
  override fun `get`(): DefaultComicEpisodeBookmarkRepository = DefaultComicEpisodeBookmarkRepository(
      cache = cacheProvider.`get`(),
  )
}
