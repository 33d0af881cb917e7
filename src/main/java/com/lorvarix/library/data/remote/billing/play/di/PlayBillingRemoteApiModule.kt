/*
 * Dagger module that provides PlayBillingRemoteApi by having RemoteApiFactory build
 * PlayBillingRemoteApiSpec through createRoot, where the book API uses createV2, and wrapping the
 * result in DefaultPlayBillingRemoteApi.
 */
package com.lorvarix.library.data.remote.billing.play.di

import com.lorvarix.library.data.remote.billing.play.DefaultPlayBillingRemoteApi
import com.lorvarix.library.data.remote.billing.play.PlayBillingRemoteApi
import com.lorvarix.library.data.remote.billing.play.PlayBillingRemoteApiSpec
import com.lorvarix.library.data.remote.di.RemoteApiFactory
import dagger.Module
import dagger.Provides

@Module
class PlayBillingRemoteApiModule {

    /**
     * The method has no scope annotation, so Dagger calls it each time the binding is requested.
     */
    @Provides
    fun providePlayBillingRemoteApi(
        factory: RemoteApiFactory
    ): PlayBillingRemoteApi =
        DefaultPlayBillingRemoteApi.newInstance(
            factory.createRoot(PlayBillingRemoteApiSpec::class.java)
        )
}
