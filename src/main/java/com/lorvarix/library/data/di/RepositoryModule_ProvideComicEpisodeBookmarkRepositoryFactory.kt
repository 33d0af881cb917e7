/*
 * Constructs a DefaultComicEpisodeBookmarkRepository backed solely by a
 * ComicEpisodeBookmarkCacheDataSource. No remote source is involved, and the cache is fetched anew
 * from its provider on each get.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkCacheDataSource
import com.lorvarix.library.data.comic.episode.bookmark.DefaultComicEpisodeBookmarkRepository
import dagger.internal.Provider

class RepositoryModule_ProvideComicEpisodeBookmarkRepositoryFactory(private val cacheProvider: Provider<ComicEpisodeBookmarkCacheDataSource>) : Provider<DefaultComicEpisodeBookmarkRepository> {
  override fun `get`(): DefaultComicEpisodeBookmarkRepository = DefaultComicEpisodeBookmarkRepository(
      cache = cacheProvider.`get`(),
  )

    companion object {
        // Wraps the cache provider without calling it; resolution happens only in get.
        @JvmStatic
        fun create(cacheProvider: Provider<ComicEpisodeBookmarkCacheDataSource>) = RepositoryModule_ProvideComicEpisodeBookmarkRepositoryFactory(cacheProvider)
    }
}
