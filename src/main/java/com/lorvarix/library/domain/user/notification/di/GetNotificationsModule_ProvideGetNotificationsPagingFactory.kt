/*
 * Builds a new DefaultGetNotifications on every get() call from the NotificationRepository that
 * the wrapped provider returns at call time.
 */
package com.lorvarix.library.domain.user.notification.di

import com.lorvarix.library.data.user.notification.NotificationRepository
import com.lorvarix.library.domain.user.notification.DefaultGetNotifications
import dagger.internal.Factory
import javax.inject.Provider

public class GetNotificationsModule_ProvideGetNotificationsPagingFactory(
  private val module: GetNotificationsModule,
  repositoryProvider: Factory<*>
) : Factory<Any> {
  /**
   * A Factory is a Provider, so the argument is held under the wider Provider type.
   */
  private val repositoryProvider: Provider<*> = repositoryProvider

  public override fun get(): Any {
    return DefaultGetNotifications(repositoryProvider.get() as NotificationRepository)
  }
}
