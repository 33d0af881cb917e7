/*
 * Supplies the episode-pick remote data source by wrapping a remote API passed in by the caller,
 * such as the one the sibling API module builds.
 */
package com.lorvarix.library.data.remote.comic.episode.pick.di

import com.lorvarix.library.data.remote.comic.episode.pick.ComicEpisodePickRemoteApi
import com.lorvarix.library.data.remote.comic.episode.pick.ComicEpisodePickRemoteDataSource
import com.lorvarix.library.data.remote.comic.episode.pick.DefaultComicEpisodePickRemoteDataSource

class ComicEpisodePickRemoteDataSourceModule {

    fun provideComicEpisodePickRemoteDataSource(api: ComicEpisodePickRemoteApi): ComicEpisodePickRemoteDataSource {
        return DefaultComicEpisodePickRemoteDataSource.newInstance(api)
    }

}
