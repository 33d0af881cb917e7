package com.lorvarix.library.domain.user.notification.di

import com.lorvarix.library.data.user.notification.NotificationRepository
import com.lorvarix.library.domain.user.notification.DefaultSetNotificationRead
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

public class SetNotificationReadModule_ProvideSetNotificationReadFactory(
  private val module: SetNotificationReadModule,
  repositoryProvider: b<*>
) : b<Any> {
  private val repositoryProvider: a_2<*> = repositoryProvider

  /**
   * Builds a new DefaultSetNotificationRead on each call; the cast throws on a null or
   * non-NotificationRepository.
   */
  public override fun get(): Any {
    return DefaultSetNotificationRead(repositoryProvider.get() as NotificationRepository)
  }
}
