package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkCacheDataSource
import com.lorvarix.library.data.comic.episode.bookmark.DefaultComicEpisodeBookmarkRepository
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideComicEpisodeBookmarkRepositoryFactory(private val cacheProvider: c_2<ComicEpisodeBookmarkCacheDataSource>) : c_2<DefaultComicEpisodeBookmarkRepository> {
  /**
   * Only a cache provider is needed; once cacheProvider is assigned, each call builds a new
   * repository.
   */
  override fun `get`(): DefaultComicEpisodeBookmarkRepository = DefaultComicEpisodeBookmarkRepository(
      cache = cacheProvider.`get`(),
  )

    companion object {
        @JvmStatic
        fun create(cacheProvider: c_2<ComicEpisodeBookmarkCacheDataSource>) = RepositoryModule_ProvideComicEpisodeBookmarkRepositoryFactory(cacheProvider)
    }
}
