package com.lorvarix.library.data.comic.episode.di

import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeCacheDataSource
import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.data.comic.episode.DefaultComicEpisodeRepository
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.remote.comic.episode.ComicEpisodeRemoteDataSource
import dagger.Module
import dagger.Provides
import dagger.Reusable
import locale.UserLocale

/**
 * Unlike its siblings, this repository also needs the Store and the user's locale besides the
 * remote and cache sources.
 */
@Module
class ComicEpisodeRepositoryModule {

    /**
     * Annotation order has no effect. This binding is Reusable like the others.
     */
    @Reusable
    @Provides
    internal fun provideComicEpisodeRepository(
        store: Store,
        locale: UserLocale,
        remote: ComicEpisodeRemoteDataSource,
        cache: ComicEpisodeCacheDataSource
    ): ComicEpisodeRepository = DefaultComicEpisodeRepository(store, locale, remote, cache)
}
