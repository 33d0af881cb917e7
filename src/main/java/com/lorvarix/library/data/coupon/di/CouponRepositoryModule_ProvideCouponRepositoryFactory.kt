package com.lorvarix.library.data.coupon.di

import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.coupon.DefaultCouponRepository
import com.lorvarix.library.data.remote.coupon.CouponRemoteDataSource
import app.lorvarix.common.LocaleSettings
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Each get() call builds a new DefaultCouponRepository from fresh provider lookups; this class
 * caches nothing.
 */
class CouponRepositoryModule_ProvideCouponRepositoryFactory(private val module: CouponRepositoryModule,
                                                            storeProvider: b<Store>,
                                                            localeProvider: b<LocaleSettings>,
                                                            remoteProvider: b<CouponRemoteDataSource>) : b<DefaultCouponRepository> {
    private val storeProvider: a_2<Store> = storeProvider
    private val localeProvider: a_2<LocaleSettings> = localeProvider
    private val remoteProvider: a_2<CouponRemoteDataSource> = remoteProvider

    override fun get(): DefaultCouponRepository {
        // Arguments are positional and must stay in store, locale, remote order to match the
        // repository constructor.
        return DefaultCouponRepository(storeProvider.get(), localeProvider.get(), remoteProvider.get())
    }
}
