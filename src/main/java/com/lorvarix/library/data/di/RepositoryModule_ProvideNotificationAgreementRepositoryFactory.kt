/*
 * Casts whatever the stored provider yields to NotificationAgreementRemoteDataSource and wraps it
 * in a DefaultNotificationAgreementRepository.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteDataSource
import com.lorvarix.library.data.user.notification.agreement.DefaultNotificationAgreementRepository
import di.InjectProvider

/**
 * Returns a fresh repository on every call.
 */
class RepositoryModule_ProvideNotificationAgreementRepositoryFactory(private val remoteProvider: InjectProvider) : InjectProvider {

    override fun get(): Any {
        // The cast throws ClassCastException when the provider returns another type, and then no
        // repository is built.
        val remoteDataSource = remoteProvider.get() as NotificationAgreementRemoteDataSource

        return DefaultNotificationAgreementRepository(remoteDataSource)
    }

    companion object {
        /**
         * Static for Java callers; it stores the provider without calling it, so nothing is
         * resolved until get().
         */
        @JvmStatic
        fun create(remoteProvider: InjectProvider) = RepositoryModule_ProvideNotificationAgreementRepositoryFactory(remoteProvider)
    }
}
