/*
 * Builds a new DefaultSetNotificationRead on every get() call from the NotificationRepository that
 * the wrapped provider returns at call time.
 */
package com.lorvarix.library.domain.user.notification.di

import com.lorvarix.library.data.user.notification.NotificationRepository
import com.lorvarix.library.domain.user.notification.DefaultSetNotificationRead
import dagger.internal.Factory
import javax.inject.Provider

public class SetNotificationReadModule_ProvideSetNotificationReadFactory(
  private val module: SetNotificationReadModule,
  repositoryProvider: Factory<*>
) : Factory<Any> {
  private val repositoryProvider: Provider<*> = repositoryProvider

  public override fun get(): Any {
    // The cast throws ClassCastException if the provider returns anything other than a
    // NotificationRepository.
    return DefaultSetNotificationRead(repositoryProvider.get() as NotificationRepository)
  }
}
