/*
 * Gives Dagger one singleton CouponRemoteApi, wrapping a Retrofit-built CouponRemoteApiSpec
 * service.
 */
package com.lorvarix.library.data.remote.coupon.di

import com.lorvarix.library.data.remote.coupon.CouponRemoteApi
import com.lorvarix.library.data.remote.coupon.CouponRemoteApiSpec
import com.lorvarix.library.data.remote.coupon.DefaultCouponRemoteApi
import com.lorvarix.library.data.remote.di.RemoteApiFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class CouponRemoteApiModule {

    @Provides
    @Singleton
    fun provideCouponRemoteApi(factory: RemoteApiFactory): CouponRemoteApi {
        // createRoot sets the base URL to the API host plus "/", with no version segment such as
        // /v1/.
        return DefaultCouponRemoteApi.newInstance(factory.createRoot(CouponRemoteApiSpec::class.java))
    }

}
