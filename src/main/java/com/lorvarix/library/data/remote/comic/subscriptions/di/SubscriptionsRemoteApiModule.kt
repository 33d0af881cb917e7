/*
 * Provides the subscriptions remote API to the Dagger graph. The factory's createV2 builds an
 * implementation of SubscriptionsRemoteApiSpec, and DefaultSubscriptionsRemoteApi wraps it, so
 * consumers depend only on SubscriptionsRemoteApi.
 */
package com.lorvarix.library.data.remote.comic.subscriptions.di

import com.lorvarix.library.data.remote.comic.subscription.DefaultSubscriptionsRemoteApi
import com.lorvarix.library.data.remote.comic.subscription.SubscriptionsRemoteApi
import com.lorvarix.library.data.remote.comic.subscription.SubscriptionsRemoteApiSpec
import com.lorvarix.library.data.remote.di.RemoteApiFactory
import dagger.Module
import dagger.Provides

@Module
internal class SubscriptionsRemoteApiModule  {

    @Provides
    fun provideSubscriptionsRemoteApi(factory: RemoteApiFactory): SubscriptionsRemoteApi {
        // The method has no scope annotation, so every injection calls createV2 and newInstance
        // again.
        val spec = factory.createV2(SubscriptionsRemoteApiSpec::class.java)
        return DefaultSubscriptionsRemoteApi.newInstance(spec)
    }

}
