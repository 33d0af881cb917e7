/*
 * Provides NotificationAgreementRemoteDataSource on top of the NotificationAgreementRemoteApi, so
 * Dagger needs the API binding from NotificationAgreementRemoteApiApplicationModule or another
 * source in the same graph.
 */
package com.lorvarix.library.data.remote.user.notification.agreement.di

import com.lorvarix.library.data.remote.user.notification.agreement.DefaultNotificationAgreementRemoteDataSource
import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteApi
import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteDataSource
import dagger.Module
import dagger.Provides

@Module
class NotificationAgreementRemoteDataSourceApplicationModule {

    @Provides
    fun provideNotificationAgreementRemoteDataSource(
        api: NotificationAgreementRemoteApi
    ): NotificationAgreementRemoteDataSource {
        // Each injection calls newInstance again, since this method has no scope annotation.
        return DefaultNotificationAgreementRemoteDataSource.newInstance(api)
    }
}
