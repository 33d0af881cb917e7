package com.lorvarix.library.data.di

import com.lorvarix.library.data.banner.DefaultBannerRepository
import com.lorvarix.library.data.remote.banner.BannerRemoteDataSource
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideBannerRepositoryFactory(private val remoteProvider: c_2<BannerRemoteDataSource>) : c_2<DefaultBannerRepository> {
  /**
   * A new repository on each call; remoteProvider must be assigned before get() runs.
   */
  override fun `get`(): DefaultBannerRepository = DefaultBannerRepository(
      remote = remoteProvider.`get`(),
  )

    companion object {
        @JvmStatic
        fun create(remoteProvider: c_2<BannerRemoteDataSource>) = RepositoryModule_ProvideBannerRepositoryFactory(remoteProvider)
    }
}
