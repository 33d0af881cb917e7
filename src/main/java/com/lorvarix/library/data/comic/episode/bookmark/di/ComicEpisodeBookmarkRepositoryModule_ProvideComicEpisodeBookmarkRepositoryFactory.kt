/*
 * Turns the bookmark module's provider method into a Dagger Factory that builds the repository
 * from a cache provider on each get call.
 */
package com.lorvarix.library.data.comic.episode.bookmark.di

import com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkCacheDataSource
import com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository
import dagger.internal.Factory
import javax.inject.Provider

public class ComicEpisodeBookmarkRepositoryModule_ProvideComicEpisodeBookmarkRepositoryFactory(module: ComicEpisodeBookmarkRepositoryModule,
    cacheProvider: Provider<ComicEpisodeBookmarkCacheDataSource>) : Factory<ComicEpisodeBookmarkRepository> {
  private val module: ComicEpisodeBookmarkRepositoryModule

  /**
   * Kept as a provider rather than a resolved value, so the cache source is obtained only when get
   * runs.
   */
  private val cacheProvider: Provider<ComicEpisodeBookmarkCacheDataSource>

  init {
    this.module = module
    this.cacheProvider = cacheProvider
  }

  /**
   * Nothing is memoized here; each call resolves the cache and asks the module for a repository.
   */
  override fun `get`(): ComicEpisodeBookmarkRepository = module.provideComicEpisodeBookmarkRepository(
      cacheProvider.get()
    )
}
