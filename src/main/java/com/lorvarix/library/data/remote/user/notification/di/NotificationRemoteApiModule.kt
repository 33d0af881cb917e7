/*
 * Binds NotificationRemoteApi by having RemoteApiFactory.createV2 build the
 * NotificationRemoteApiSpec instance, then wrapping it with
 * DefaultNotificationRemoteApi.newInstance.
 */
package com.lorvarix.library.data.remote.user.notification.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.user.notification.DefaultNotificationRemoteApi
import com.lorvarix.library.data.remote.user.notification.NotificationRemoteApi
import com.lorvarix.library.data.remote.user.notification.NotificationRemoteApiSpec
import dagger.Module
import dagger.Provides

@Module
class NotificationRemoteApiModule {

    /**
     * Without a scope annotation, every injection runs createV2 and newInstance again.
     */
    @Provides
    fun provideNotificationRemoteApi(factory: RemoteApiFactory): NotificationRemoteApi =
        DefaultNotificationRemoteApi.newInstance(factory.createV2(NotificationRemoteApiSpec::class.java))
}
