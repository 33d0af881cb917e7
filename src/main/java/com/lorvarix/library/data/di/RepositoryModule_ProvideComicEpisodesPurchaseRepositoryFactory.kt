/*
 * Yields a separate DefaultComicEpisodesPurchaseRepository per get call. Its only dependency is
 * the ComicEpisodesPurchaseRemoteDataSource, resolved from the wrapped provider inside get.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.comic.episodes.purchase.DefaultComicEpisodesPurchaseRepository
import com.lorvarix.library.data.remote.comic.episodes.purchase.ComicEpisodesPurchaseRemoteDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideComicEpisodesPurchaseRepositoryFactory(private val remoteProvider: Provider<ComicEpisodesPurchaseRemoteDataSource>) : Provider<DefaultComicEpisodesPurchaseRepository> {
  /**
   * Nothing is memoized here, so two get calls give two distinct repositories.
   */
  override fun `get`(): DefaultComicEpisodesPurchaseRepository = DefaultComicEpisodesPurchaseRepository(
      remote = remoteProvider.`get`(),
  )

    companion object {
        @JvmStatic
        fun create(remoteProvider: Provider<ComicEpisodesPurchaseRemoteDataSource>) = RepositoryModule_ProvideComicEpisodesPurchaseRepositoryFactory(remoteProvider)
    }
}
