/*
 * Dagger Factory for ReadNotification: each get() asks the repository provider again and wraps the
 * result in a new DefaultReadNotification, so this factory caches nothing.
 */
package com.lorvarix.library.domain.user.notification.di

import com.lorvarix.library.data.user.notification.NotificationRepository
import com.lorvarix.library.domain.user.notification.DefaultReadNotification
import com.lorvarix.library.domain.user.notification.ReadNotification
import dagger.internal.Factory
import javax.inject.Provider

class ReadNotificationModule_ProvideReadNotificationFactory(
    private val module: ReadNotificationModule,
    private val repositoryProvider: Provider<NotificationRepository>
) : Factory<ReadNotification> {

    override fun get(): ReadNotification {
        val repository = repositoryProvider.get()
        // Two calls return two distinct objects.
        return DefaultReadNotification(repository)
    }
}
