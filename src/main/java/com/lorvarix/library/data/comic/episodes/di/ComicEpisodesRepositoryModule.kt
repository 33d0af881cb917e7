/*
 * Binds the episodes repository interface to its default implementation. It is built from two
 * remote sources, a general one and one for suggested episodes, plus a cache source.
 */
package com.lorvarix.library.data.comic.episodes.di

import com.lorvarix.library.data.cache.comic.episodes.ComicEpisodesCacheDataSource
import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.data.comic.episodes.DefaultComicEpisodesRepository
import com.lorvarix.library.data.remote.comic.episodes.ComicEpisodesRemoteDataSource
import com.lorvarix.library.data.remote.comic.episodes.suggested.ComicEpisodesForSuggestedRemoteDataSource
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class ComicEpisodesRepositoryModule {

    /**
     * Reusable lets Dagger share the instance where it can, without promising one instance per
     * graph.
     */
    @Reusable
    @Provides
    internal fun provideComicEpisodesRepository(
        remote: ComicEpisodesRemoteDataSource,
        remoteForSuggested: ComicEpisodesForSuggestedRemoteDataSource,
        cache: ComicEpisodesCacheDataSource
    ): ComicEpisodesRepository =
        DefaultComicEpisodesRepository(
            remote,
            remoteForSuggested,
            cache
        )
}
