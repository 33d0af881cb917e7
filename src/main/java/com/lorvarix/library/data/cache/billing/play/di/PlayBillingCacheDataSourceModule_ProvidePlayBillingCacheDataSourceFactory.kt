/*
 * Supplies the Play billing cache data source to Dagger by wrapping the receipt DAO from its
 * provider in DefaultPlayBillingCacheDataSource.
 */
package com.lorvarix.library.data.cache.billing.play.di

import com.lorvarix.library.data.cache.billing.play.DefaultPlayBillingCacheDataSource
import com.lorvarix.library.data.cache.billing.play.PlayBillingCacheDataSource
import com.lorvarix.library.data.cache.billing.play.PlayReceiptCacheDataAccessObject
import dagger.internal.Factory
import dagger.internal.Provider

public class PlayBillingCacheDataSourceModule_ProvidePlayBillingCacheDataSourceFactory(module: PlayBillingCacheDataSourceModule, daoProvider: Provider<PlayReceiptCacheDataAccessObject>) : Factory<PlayBillingCacheDataSource> {
  private val module: PlayBillingCacheDataSourceModule = module

  private val daoProvider: Provider<PlayReceiptCacheDataAccessObject> =
      daoProvider

  /**
   * Each call asks the DAO provider again and builds a new data source around the DAO the provider
   * returns at that moment.
   */
  public override fun `get`(): PlayBillingCacheDataSource =
      DefaultPlayBillingCacheDataSource(daoProvider.get())
}
