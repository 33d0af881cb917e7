/*
 * Dagger Factory that supplies GetNotificationsPaging: every get() call builds a new
 * DefaultGetNotificationsPaging around the repository that the provider returns at that moment.
 */
package com.lorvarix.library.domain.user.notification.di

import com.lorvarix.library.data.user.notification.NotificationRepository
import com.lorvarix.library.domain.user.notification.DefaultGetNotificationsPaging
import com.lorvarix.library.domain.user.notification.GetNotificationsPaging
import dagger.internal.Factory
import javax.inject.Provider

class GetNotificationsPagingModule_ProvideGetNotificationsPagingFactory(
    private val module: GetNotificationsPagingModule,
    private val repositoryProvider: Provider<NotificationRepository>
) : Factory<GetNotificationsPaging> {

    override fun get(): GetNotificationsPaging {
        // The provider is consulted on each call, not once at construction.
        val repository = repositoryProvider.get()
        return DefaultGetNotificationsPaging(repository)
    }
}
