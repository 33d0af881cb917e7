/*
 * Returns a new DefaultNotificationRepository for each get call, built solely from the
 * notification remote data source taken from the injected provider.
 */
package com.lorvarix.library.data.user.notification.di

import com.lorvarix.library.data.remote.user.notification.NotificationRemoteDataSource
import com.lorvarix.library.data.user.notification.DefaultNotificationRepository
import com.lorvarix.library.data.user.notification.NotificationRepository
import dagger.internal.Factory
import javax.inject.Provider

class NotificationsRepositoryModule_ProvideNotificationsRepositoryFactory(
  private val module: NotificationsRepositoryModule,
  remoteProvider: Factory<NotificationRemoteDataSource>
) : Factory<NotificationRepository> {
  /**
   * This assignment compiles because dagger's Factory extends Provider.
   */
  private val remoteProvider: Provider<NotificationRemoteDataSource> = remoteProvider

  /**
   * The provider is asked again on every call.
   */
  override fun `get`(): NotificationRepository =
      DefaultNotificationRepository(remoteProvider.get())
}
