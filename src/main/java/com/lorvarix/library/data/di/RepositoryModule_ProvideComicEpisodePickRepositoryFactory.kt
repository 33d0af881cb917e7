/*
 * Produces a new DefaultComicEpisodePickRepository on every get, backed only by the
 * ComicEpisodePickRemoteDataSource obtained from the wrapped provider during that call.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.comic.episode.pick.DefaultComicEpisodePickRepository
import com.lorvarix.library.data.remote.comic.episode.pick.ComicEpisodePickRemoteDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideComicEpisodePickRepositoryFactory(private val remoteProvider: Provider<ComicEpisodePickRemoteDataSource>) : Provider<DefaultComicEpisodePickRepository> {
  override fun `get`(): DefaultComicEpisodePickRepository = DefaultComicEpisodePickRepository(
      remote = remoteProvider.`get`(),
  )

    companion object {
        // JvmStatic exposes create as a static method on the factory class for Java callers.
        @JvmStatic
        fun create(remoteProvider: Provider<ComicEpisodePickRemoteDataSource>) = RepositoryModule_ProvideComicEpisodePickRepositoryFactory(remoteProvider)
    }
}
