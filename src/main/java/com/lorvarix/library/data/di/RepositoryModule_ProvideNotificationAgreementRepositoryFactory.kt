package com.lorvarix.library.data.di

import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteDataSource
import com.lorvarix.library.data.user.notification.agreement.DefaultNotificationAgreementRepository
import di.InjectProvider

/**
 * Returns a fresh repository on every call. Calling get() before remoteProvider is assigned throws
 * UninitializedPropertyAccessException.
 */
class RepositoryModule_ProvideNotificationAgreementRepositoryFactory : InjectProvider {

    private lateinit var remoteProvider: InjectProvider

    override fun get(): Any {
        val remoteDataSource = remoteProvider.get() as NotificationAgreementRemoteDataSource

        return DefaultNotificationAgreementRepository(remoteDataSource)
    }
}
