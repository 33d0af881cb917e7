package com.lorvarix.library.data.user.notification.di

import com.lorvarix.library.data.remote.user.notification.NotificationRemoteDataSource
import com.lorvarix.library.data.user.notification.DefaultNotificationRepository
import com.lorvarix.library.data.user.notification.NotificationRepository
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Provides NotificationsRepository using DefaultNotificationRepository, whose name lacks the
 * plural.
 */
class NotificationsRepositoryModule_ProvideNotificationsRepositoryFactory(
  private val module: NotificationsRepositoryModule,
  remoteProvider: b<NotificationRemoteDataSource>
) : b<NotificationRepository> {
  private val remoteProvider: a_2<NotificationRemoteDataSource> = remoteProvider

  /**
   * Every call builds a new instance from the remote source alone.
   */
  override fun `get`(): NotificationRepository =
      DefaultNotificationRepository(remoteProvider.get())
}
