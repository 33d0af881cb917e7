package com.lorvarix.library.data.di

import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.coupon.DefaultCouponRepository
import com.lorvarix.library.data.remote.coupon.CouponRemoteDataSource
import dagger.internal.Provider as c_2
import app.lorvarix.common.LocaleSettings

class RepositoryModule_ProvideCouponRepositoryFactory : c_2<DefaultCouponRepository> {
  private lateinit var storeProvider: c_2<Store>

  private lateinit var localeProvider: c_2<LocaleSettings>

  private lateinit var remoteProvider: c_2<CouponRemoteDataSource>

  /**
   * The arguments are positional, so their order must match createCouponRepository: store, locale,
   * remote.
   */
  override fun `get`(): DefaultCouponRepository = createCouponRepository(
        storeProvider.`get`(),
        localeProvider.`get`(), remoteProvider.`get`()
  )

  companion object {
    // Static, so the repository can be built from plain values without the lateinit providers.
    @JvmStatic
    fun createCouponRepository(
      store: Store,
      locale: LocaleSettings,
      remote: CouponRemoteDataSource
    ): DefaultCouponRepository =
        DefaultCouponRepository(store, locale, remote)
  }
}
