/*
 * Dagger module that binds SetNotificationToken to the default implementation, built around
 * whichever NotificationAgreementRepository the graph provides.
 */
package com.lorvarix.library.domain.user.notification.agreement.di

import com.lorvarix.library.data.user.notification.agreement.NotificationAgreementRepository
import com.lorvarix.library.domain.user.notification.agreement.DefaultSetNotificationToken
import com.lorvarix.library.domain.user.notification.agreement.SetNotificationToken
import dagger.Module
import dagger.Provides

@Module
class SetNotificationTokenApplicationModule {

    /**
     * Carries no scope annotation and uses the companion create, so only the interface type enters
     * the graph.
     */
    @Provides
    internal fun provideSetNotificationToken(
        repository: NotificationAgreementRepository
    ): SetNotificationToken =
            DefaultSetNotificationToken.create(repository)

}
