/*
 * Provides DefaultCouponRepository, which needs a Store, LocaleSettings and a
 * CouponRemoteDataSource. get resolves the three providers in that order and passes the values to
 * the static createCouponRepository, which calls the constructor positionally.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.coupon.DefaultCouponRepository
import com.lorvarix.library.data.remote.coupon.CouponRemoteDataSource
import dagger.internal.Provider
import app.lorvarix.common.LocaleSettings

class RepositoryModule_ProvideCouponRepositoryFactory(private val storeProvider: Provider<Store>, private val localeProvider: Provider<LocaleSettings>, private val remoteProvider: Provider<CouponRemoteDataSource>) : Provider<DefaultCouponRepository> {
  /**
   * The positional order store, locale, remote must match DefaultCouponRepository's constructor.
   * That repository later passes the store and the locale's languageWithCountry2 into each
   * description request.
   */
  override fun `get`(): DefaultCouponRepository = createCouponRepository(
        storeProvider.`get`(),
        localeProvider.`get`(), remoteProvider.`get`()
  )

  companion object {
    @JvmStatic
    fun create(storeProvider: Provider<Store>, localeProvider: Provider<LocaleSettings>, remoteProvider: Provider<CouponRemoteDataSource>) = RepositoryModule_ProvideCouponRepositoryFactory(storeProvider, localeProvider, remoteProvider)

    // Static, so the repository can be built from plain values without the providers.
    @JvmStatic
    fun createCouponRepository(
      store: Store,
      locale: LocaleSettings,
      remote: CouponRemoteDataSource
    ): DefaultCouponRepository =
        DefaultCouponRepository(store, locale, remote)
  }
}
