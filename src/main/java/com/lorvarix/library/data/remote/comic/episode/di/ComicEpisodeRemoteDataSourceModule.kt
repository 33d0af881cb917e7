/*
 * Binds ComicEpisodeRemoteDataSource by wrapping the ComicEpisodeRemoteApi the graph supplies, so
 * the component also needs a provider of that API, such as ComicEpisodeRemoteApiModule.
 */
package com.lorvarix.library.data.remote.comic.episode.di

import com.lorvarix.library.data.remote.comic.episode.ComicEpisodeRemoteDataSource
import com.lorvarix.library.data.remote.comic.episode.DefaultComicEpisodeRemoteDataSource
import com.lorvarix.library.data.remote.comic.episode.ComicEpisodeRemoteApi
import dagger.Module
import dagger.Provides

/**
 * A module that provides a ComicEpisodeRemoteDataSource instance using a DefaultComicEpisodeRemoteDataSource.
 */
@Module
class ComicEpisodeRemoteDataSourceModule {

    /**
     * Being unscoped, each injection gets a new data source.
     */
    @Provides
    fun provideComicEpisodeRemoteDataSource(api: ComicEpisodeRemoteApi): ComicEpisodeRemoteDataSource =
            DefaultComicEpisodeRemoteDataSource(api)

}
