package com.lorvarix.library.data.di

import com.lorvarix.library.data.comic.episode.pick.DefaultComicEpisodePickRepository
import com.lorvarix.library.data.remote.comic.episode.pick.ComicEpisodePickRemoteDataSource
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideComicEpisodePickRepositoryFactory(private val remoteProvider: c_2<ComicEpisodePickRemoteDataSource>) : c_2<DefaultComicEpisodePickRepository> {
  /**
   * Backed by a remote source only; each call returns a distinct repository instance.
   */
  override fun `get`(): DefaultComicEpisodePickRepository = DefaultComicEpisodePickRepository(
      remote = remoteProvider.`get`(),
  )

    companion object {
        @JvmStatic
        fun create(remoteProvider: c_2<ComicEpisodePickRemoteDataSource>) = RepositoryModule_ProvideComicEpisodePickRepositoryFactory(remoteProvider)
    }
}
