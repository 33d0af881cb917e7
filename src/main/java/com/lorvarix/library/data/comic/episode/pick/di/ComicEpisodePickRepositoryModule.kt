/*
 * Binds the episode pick repository interface to its default implementation, built from a remote
 * source only.
 */
package com.lorvarix.library.data.comic.episode.pick.di

import com.lorvarix.library.data.comic.episode.pick.ComicEpisodePickRepository
import com.lorvarix.library.data.comic.episode.pick.DefaultComicEpisodePickRepository
import com.lorvarix.library.data.remote.comic.episode.pick.ComicEpisodePickRemoteDataSource
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class ComicEpisodePickRepositoryModule {

    /**
     * Reusable allows the instance to be shared but does not make it a singleton, so the
     * repository must work either way.
     */
    @Provides
    @Reusable
    internal fun provideComicEpisodePickRepository(remote: ComicEpisodePickRemoteDataSource): ComicEpisodePickRepository =
        DefaultComicEpisodePickRepository(
            remote
        )
}
