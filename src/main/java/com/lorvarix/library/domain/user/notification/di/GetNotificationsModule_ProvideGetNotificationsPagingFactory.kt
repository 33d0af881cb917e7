package com.lorvarix.library.domain.user.notification.di

import com.lorvarix.library.data.user.notification.NotificationRepository
import com.lorvarix.library.domain.user.notification.DefaultGetNotifications
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

public class GetNotificationsModule_ProvideGetNotificationsPagingFactory(
  private val module: GetNotificationsModule,
  repositoryProvider: b<*>
) : b<Any> {
  private val repositoryProvider: a_2<*> = repositoryProvider

  /**
   * Each call builds a fresh DefaultGetNotifications; a null or non-NotificationRepository makes
   * the cast throw.
   */
  public override fun get(): Any {
    return DefaultGetNotifications(repositoryProvider.get() as NotificationRepository)
  }
}
