/*
 * Binds SubscriptionsRemoteDataSource for Dagger by wrapping the SubscriptionsRemoteApi that the
 * graph supplies in DefaultSubscriptionsRemoteDataSource.
 */
package com.lorvarix.library.data.remote.comic.subscriptions.di

import com.lorvarix.library.data.remote.comic.subscription.DefaultSubscriptionsRemoteDataSource
import com.lorvarix.library.data.remote.comic.subscription.SubscriptionsRemoteApi
import com.lorvarix.library.data.remote.comic.subscription.SubscriptionsRemoteDataSource
import dagger.Module
import dagger.Provides

@Module
class SubscriptionsRemoteDataSourceModule {

    /**
     * The method is unscoped, so each injection point gets the result of a separate newInstance
     * call.
     */
    @Provides
    fun provideSubscriptionsRemoteDataSource(
        api: SubscriptionsRemoteApi
    ): SubscriptionsRemoteDataSource =
        DefaultSubscriptionsRemoteDataSource.newInstance(api)

}
