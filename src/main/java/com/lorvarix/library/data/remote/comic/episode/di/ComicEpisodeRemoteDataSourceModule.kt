package com.lorvarix.library.data.remote.comic.episode.di

import com.lorvarix.library.data.remote.comic.episode.ComicEpisodeRemoteDataSource
import com.lorvarix.library.data.remote.comic.episode.DefaultComicEpisodeRemoteDataSource
import dagger.Binds
import dagger.Module

/**
 * A module that binds a ComicEpisodeRemoteDataSource instance using a DefaultComicEpisodeRemoteDataSource.
 */
@Module
abstract class ComicEpisodeRemoteDataSourceModule {

    @Binds
    abstract fun bindsComicEpisodeRemoteDataSource(source: DefaultComicEpisodeRemoteDataSource): ComicEpisodeRemoteDataSource

}
