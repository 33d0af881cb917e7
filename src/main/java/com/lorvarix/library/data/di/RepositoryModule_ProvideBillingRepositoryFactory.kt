/*
 * Supplies DefaultBillingRepository instances that combine a BillingRemoteDataSource with a
 * BillingCacheDataSource. Each source comes from its own provider every time get is called, so
 * every call returns a new repository.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.billing.DefaultBillingRepository
import com.lorvarix.library.data.cache.billing.BillingCacheDataSource
import com.lorvarix.library.data.remote.billing.BillingRemoteDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideBillingRepositoryFactory(private val remoteProvider: Provider<BillingRemoteDataSource>, private val localProvider: Provider<BillingCacheDataSource>) : Provider<DefaultBillingRepository> {
  /**
   * Providers resolve in written order, remote then local; localProvider supplies the
   * constructor's local parameter.
   */
  override fun `get`(): DefaultBillingRepository = DefaultBillingRepository(
      remote = remoteProvider.`get`(),
      local = localProvider.`get`(),
  )

    companion object {
        // Keeps the constructor's order, remote provider first and local provider second, and only
        // stores the providers. It never calls them.
        @JvmStatic
        fun create(remoteProvider: Provider<BillingRemoteDataSource>, localProvider: Provider<BillingCacheDataSource>) = RepositoryModule_ProvideBillingRepositoryFactory(remoteProvider, localProvider)
    }
}
