/*
 * Supplies the comic episodes remote data source by wrapping an already built
 * ComicEpisodesRemoteApi, so the API must be provided before this method can run.
 */
package com.lorvarix.library.data.remote.comic.episodes.di

import com.lorvarix.library.data.remote.comic.episodes.ComicEpisodesRemoteApi
import com.lorvarix.library.data.remote.comic.episodes.ComicEpisodesRemoteDataSource
import com.lorvarix.library.data.remote.comic.episodes.DefaultComicEpisodesRemoteDataSource

class ComicEpisodesRemoteDataSourceModule {

    fun provideComicEpisodesRemoteDataSource(api: ComicEpisodesRemoteApi): ComicEpisodesRemoteDataSource {
        return DefaultComicEpisodesRemoteDataSource.newInstance(api)
    }

}
