/*
 * Dagger module that binds GetNotificationAgreement to the default implementation, built around
 * whichever NotificationAgreementRepository the graph supplies.
 */
package com.lorvarix.library.domain.user.notification.agreement.di

import com.lorvarix.library.data.user.notification.agreement.NotificationAgreementRepository
import com.lorvarix.library.domain.user.notification.agreement.DefaultGetNotificationAgreement
import com.lorvarix.library.domain.user.notification.agreement.GetNotificationAgreement
import dagger.Module
import dagger.Provides

/**
 * Get notification agreement module
 */
@Module
class GetNotificationAgreementModule {

    /**
     * Carries no scope annotation and delegates to the companion create, so the graph never refers
     * to the internal class.
     */
    @Provides
    internal fun provideGetNotificationAgreement(
        repository: NotificationAgreementRepository
    ): GetNotificationAgreement =
            DefaultGetNotificationAgreement.create(repository)

}
