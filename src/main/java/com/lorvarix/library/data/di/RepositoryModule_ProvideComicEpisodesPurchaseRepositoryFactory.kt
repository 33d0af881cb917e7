package com.lorvarix.library.data.di

import com.lorvarix.library.data.comic.episodes.purchase.DefaultComicEpisodesPurchaseRepository
import com.lorvarix.library.data.remote.comic.episodes.purchase.ComicEpisodesPurchaseRemoteDataSource
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideComicEpisodesPurchaseRepositoryFactory(private val remoteProvider: c_2<ComicEpisodesPurchaseRemoteDataSource>) : c_2<DefaultComicEpisodesPurchaseRepository> {
  /**
   * Remote-only repository with a new instance per call, so callers get no shared instance from
   * here.
   */
  override fun `get`(): DefaultComicEpisodesPurchaseRepository = DefaultComicEpisodesPurchaseRepository(
      remote = remoteProvider.`get`(),
  )

    companion object {
        @JvmStatic
        fun create(remoteProvider: c_2<ComicEpisodesPurchaseRemoteDataSource>) = RepositoryModule_ProvideComicEpisodesPurchaseRepositoryFactory(remoteProvider)
    }
}
