/*
 * Builds the notification-agreement remote API from the injected Retrofit.Builder and server base
 * URL. It sets a "/v2/" base URL, has Retrofit create NotificationAgreementRemoteApiSpec, then
 * wraps the result through DefaultNotificationAgreementRemoteApi.newInstance.
 */
package com.lorvarix.library.data.remote.user.notification.agreement.di

import com.lorvarix.library.data.remote.user.notification.agreement.DefaultNotificationAgreementRemoteApi
import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteApi
import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteApiSpec
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import app.lorvarix.common.ServerProvider

@Module
class NotificationAgreementRemoteApiApplicationModule {

    @Provides
    fun provideNotificationAgreementRemoteApi(
        server: ServerProvider,
        builder: Retrofit.Builder
    ): NotificationAgreementRemoteApi {
        val v2 = "${server.baseUrl}/v2/"

        // The spec's relative endpoint paths resolve against the v2 URL, and the wrapper is what
        // callers receive as NotificationAgreementRemoteApi.
        return builder
            .baseUrl(v2)
            .build()
            .create(NotificationAgreementRemoteApiSpec::class.java)
            .let { DefaultNotificationAgreementRemoteApi.newInstance(it) }
    }
}
