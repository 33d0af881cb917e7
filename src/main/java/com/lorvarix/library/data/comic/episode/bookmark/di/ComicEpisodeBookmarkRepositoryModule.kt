/*
 * Binds the episode bookmark repository interface to its default implementation, which is backed
 * by a cache source alone, with no remote source.
 */
package com.lorvarix.library.data.comic.episode.bookmark.di

import com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkCacheDataSource
import com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository
import com.lorvarix.library.data.comic.episode.bookmark.DefaultComicEpisodeBookmarkRepository
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class ComicEpisodeBookmarkRepositoryModule {

    /**
     * Reusable may let Dagger share the repository, though a single instance is not guaranteed.
     */
    @Provides
    @Reusable
    internal fun provideComicEpisodeBookmarkRepository(
        cache: ComicEpisodeBookmarkCacheDataSource
    ): ComicEpisodeBookmarkRepository = DefaultComicEpisodeBookmarkRepository(cache)
}
