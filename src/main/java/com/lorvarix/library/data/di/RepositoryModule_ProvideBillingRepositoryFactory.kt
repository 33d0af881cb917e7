package com.lorvarix.library.data.di

import com.lorvarix.library.data.billing.DefaultBillingRepository
import com.lorvarix.library.data.cache.billing.BillingCacheDataSource
import com.lorvarix.library.data.remote.billing.BillingRemoteDataSource
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideBillingRepositoryFactory(private val remoteProvider: c_2<BillingRemoteDataSource>, private val localProvider: c_2<BillingCacheDataSource>) : c_2<DefaultBillingRepository> {
  /**
   * Providers resolve in written order, remote then local; localProvider supplies the
   * constructor's local parameter.
   */
  override fun `get`(): DefaultBillingRepository = DefaultBillingRepository(
      remote = remoteProvider.`get`(),
      local = localProvider.`get`(),
  )

    companion object {
        @JvmStatic
        fun create(remoteProvider: c_2<BillingRemoteDataSource>, localProvider: c_2<BillingCacheDataSource>) = RepositoryModule_ProvideBillingRepositoryFactory(remoteProvider, localProvider)
    }
}
