/*
 * Provides NotificationRemoteDataSource from the NotificationRemoteApi bound in
 * NotificationRemoteApiModule.
 */
package com.lorvarix.library.data.remote.user.notification.di

import com.lorvarix.library.data.remote.user.notification.DefaultNotificationRemoteDataSource
import com.lorvarix.library.data.remote.user.notification.NotificationRemoteApi
import com.lorvarix.library.data.remote.user.notification.NotificationRemoteDataSource
import dagger.Module
import dagger.Provides

@Module
class NotificationRemoteDataSourceModule {

    /**
     * There is no scope annotation, so each request for the data source creates a new instance.
     */
    @Provides
    fun provideNotificationRemoteDataSource(
        api: NotificationRemoteApi
    ): NotificationRemoteDataSource = DefaultNotificationRemoteDataSource.newInstance(api)
}
