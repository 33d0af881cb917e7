package com.lorvarix.library.data.user.notification.di

import com.lorvarix.library.data.remote.user.notification.NotificationRemoteDataSource
import com.lorvarix.library.data.user.notification.DefaultNotificationRepository
import com.lorvarix.library.data.user.notification.NotificationsRepository
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Provides NotificationsRepository using DefaultNotificationRepository, whose name lacks the
 * plural.
 */
class NotificationsRepositoryModule_ProvideNotificationsRepositoryFactory(
  private val module: NotificationsRepositoryModule,
  remoteProvider: b<NotificationRemoteDataSource>
) : b<NotificationsRepository> {
  private val remoteProvider: a_2<NotificationRemoteDataSource> = remoteProvider

  /**
   * Every call builds a new instance from the remote source alone.
   */
  override fun `get`(): NotificationsRepository =
      DefaultNotificationRepository(remoteProvider.get())
}
