/*
 * Makes a DefaultNotificationRepository from the remote source that the stored provider yields on
 * each get().
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.remote.user.notification.NotificationRemoteDataSource
import com.lorvarix.library.data.user.notification.DefaultNotificationRepository
import di.InjectProvider

class RepositoryModule_ProvideNotificationsRepositoryFactory(private val remoteProvider: InjectProvider) : InjectProvider {

    override fun get(): Any {
        // The provider is asked anew on every get() and nothing is kept here, so whether sources
        // are shared depends on the provider.
        val remoteDataSource = remoteProvider.get() as NotificationRemoteDataSource

        return DefaultNotificationRepository(remoteDataSource)
    }

    companion object {
        @JvmStatic
        fun create(remoteProvider: InjectProvider) = RepositoryModule_ProvideNotificationsRepositoryFactory(remoteProvider)
    }
}
