/*
 * Builds a fresh DefaultBannerRepository on each get, taking a BannerRemoteDataSource from the
 * wrapped provider at that moment.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.banner.DefaultBannerRepository
import com.lorvarix.library.data.remote.banner.BannerRemoteDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideBannerRepositoryFactory(private val remoteProvider: Provider<BannerRemoteDataSource>) : Provider<DefaultBannerRepository> {
  /**
   * The remote provider is queried on every call, so its scoping decides whether repositories
   * share one data source.
   */
  override fun `get`(): DefaultBannerRepository = DefaultBannerRepository(
      remote = remoteProvider.`get`(),
  )

    companion object {
        @JvmStatic
        fun create(remoteProvider: Provider<BannerRemoteDataSource>) = RepositoryModule_ProvideBannerRepositoryFactory(remoteProvider)
    }
}
