package com.lorvarix.library.data.di

import com.lorvarix.library.data.comic.episodes.purchase.DefaultComicEpisodesPurchaseRepository
import com.lorvarix.library.data.remote.comic.episodes.purchase.ComicEpisodesPurchaseRemoteDataSource
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideComicEpisodesPurchaseRepositoryFactory : c_2<DefaultComicEpisodesPurchaseRepository> {
  private lateinit var remoteProvider: c_2<ComicEpisodesPurchaseRemoteDataSource>

  /**
   * Remote-only repository with a new instance per call, so callers get no shared instance from
   * here.
   */
  override fun `get`(): DefaultComicEpisodesPurchaseRepository = DefaultComicEpisodesPurchaseRepository(
      remote = remoteProvider.`get`(),
  )
}
