/*
 * Dagger module that turns the PlayBillingRemoteApi from PlayBillingRemoteApiModule into a
 * PlayBillingRemoteDataSource through DefaultPlayBillingRemoteDataSource.newInstance. The method
 * has no scope annotation, so it runs on each request.
 */
package com.lorvarix.library.data.remote.billing.play.di

import com.lorvarix.library.data.remote.billing.play.DefaultPlayBillingRemoteDataSource
import com.lorvarix.library.data.remote.billing.play.PlayBillingRemoteApi
import com.lorvarix.library.data.remote.billing.play.PlayBillingRemoteDataSource
import dagger.Module
import dagger.Provides

@Module
class PlayBillingRemoteDataSourceModule {

    @Provides
    fun providePlayBillingRemoteDataSource(
        api: PlayBillingRemoteApi
    ): PlayBillingRemoteDataSource =
        DefaultPlayBillingRemoteDataSource.newInstance(api)
}
