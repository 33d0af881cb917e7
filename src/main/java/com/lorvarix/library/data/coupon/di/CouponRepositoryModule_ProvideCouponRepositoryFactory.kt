/*
 * Builds a new DefaultCouponRepository on every get() call by asking three providers for the
 * store, the locale settings and the coupon remote source, and passing them in that order. The
 * constructor receives each provider as a dagger Factory and stores it under the javax Provider
 * type, which Factory extends.
 */
package com.lorvarix.library.data.coupon.di

import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.coupon.DefaultCouponRepository
import com.lorvarix.library.data.remote.coupon.CouponRemoteDataSource
import app.lorvarix.common.LocaleSettings
import dagger.internal.Factory
import javax.inject.Provider

class CouponRepositoryModule_ProvideCouponRepositoryFactory(private val module: CouponRepositoryModule,
                                                            storeProvider: Factory<Store>,
                                                            localeProvider: Factory<LocaleSettings>,
                                                            remoteProvider: Factory<CouponRemoteDataSource>) : Factory<DefaultCouponRepository> {
    private val storeProvider: Provider<Store> = storeProvider
    private val localeProvider: Provider<LocaleSettings> = localeProvider
    private val remoteProvider: Provider<CouponRemoteDataSource> = remoteProvider

    override fun get(): DefaultCouponRepository {
        // Argument order must match the repository constructor: store, then locale, then remote.
        return DefaultCouponRepository(storeProvider.get(), localeProvider.get(), remoteProvider.get())
    }
}
