/*
 * Dagger module that binds SetNotificationAgreement to the default implementation, built around
 * whichever NotificationAgreementRepository the graph supplies.
 */
package com.lorvarix.library.domain.user.notification.agreement.di

import com.lorvarix.library.data.user.notification.agreement.NotificationAgreementRepository
import com.lorvarix.library.domain.user.notification.agreement.DefaultSetNotificationAgreement
import com.lorvarix.library.domain.user.notification.agreement.SetNotificationAgreement
import dagger.Module
import dagger.Provides

/**
 * Set notification agreement module
 */
@Module
class SetNotificationAgreementModule {

    /**
     * Carries no scope annotation and goes through the companion create, so the graph sees only
     * the interface type.
     */
    @Provides
    internal fun provideSetNotificationAgreement(
        repository: NotificationAgreementRepository
    ): SetNotificationAgreement =
            DefaultSetNotificationAgreement.create(repository)

}
