/*
 * Supplies Dagger with a singleton CouponRemoteDataSource layered over the singleton
 * CouponRemoteApi, so within one component both are built once and share that API.
 */
package com.lorvarix.library.data.remote.coupon.di

import com.lorvarix.library.data.remote.coupon.CouponRemoteApi
import com.lorvarix.library.data.remote.coupon.CouponRemoteDataSource
import com.lorvarix.library.data.remote.coupon.DefaultCouponRemoteDataSource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class CouponRemoteDataSourceModule {

    @Provides
    @Singleton
    fun provideCouponRemoteDataSource(api: CouponRemoteApi): CouponRemoteDataSource {
        return DefaultCouponRemoteDataSource.newInstance(api)
    }

}
