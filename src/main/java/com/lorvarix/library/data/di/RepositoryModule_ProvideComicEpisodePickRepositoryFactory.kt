package com.lorvarix.library.data.di

import com.lorvarix.library.data.comic.episode.pick.DefaultComicEpisodePickRepository
import com.lorvarix.library.data.remote.comic.episode.pick.ComicEpisodePickRemoteDataSource
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideComicEpisodePickRepositoryFactory : c_2<DefaultComicEpisodePickRepository> {
  private lateinit var remoteProvider: c_2<ComicEpisodePickRemoteDataSource>

  /**
   * Backed by a remote source only; each call returns a distinct repository instance.
   */
  override fun `get`(): DefaultComicEpisodePickRepository = DefaultComicEpisodePickRepository(
      remote = remoteProvider.`get`(),
  )
}
