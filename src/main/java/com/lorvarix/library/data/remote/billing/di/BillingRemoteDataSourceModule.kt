/*
 * Binds BillingRemoteDataSource in fragment scope by wrapping the injected BillingRemoteApi.
 */
package com.lorvarix.library.data.remote.billing.di

import com.lorvarix.library.core.dagger.inject.FragmentScope
import com.lorvarix.library.data.remote.billing.BillingRemoteApi
import com.lorvarix.library.data.remote.billing.BillingRemoteDataSource
import com.lorvarix.library.data.remote.billing.DefaultBillingRemoteDataSource

import dagger.Module
import dagger.Provides

@Module
class BillingRemoteDataSourceModule {

    @Provides
    @FragmentScope
    fun provideBillingRemoteDataSource(api: BillingRemoteApi): BillingRemoteDataSource = DefaultBillingRemoteDataSource.newInstance(api)
}
