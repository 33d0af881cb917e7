package com.lorvarix.library.data.di

import com.lorvarix.library.data.banner.DefaultBannerRepository
import com.lorvarix.library.data.remote.banner.BannerRemoteDataSource
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideBannerRepositoryFactory : c_2<DefaultBannerRepository> {
  private lateinit var remoteProvider: c_2<BannerRemoteDataSource>

  /**
   * A new repository on each call; remoteProvider must be assigned before get() runs.
   */
  override fun `get`(): DefaultBannerRepository = DefaultBannerRepository(
      remote = remoteProvider.`get`(),
  )
}
