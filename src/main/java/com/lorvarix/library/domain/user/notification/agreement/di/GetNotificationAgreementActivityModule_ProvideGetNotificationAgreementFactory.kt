/*
 * Builds a new DefaultGetNotificationAgreement on every get() call, passing it the
 * NotificationAgreementRepository that the wrapped provider returns at that moment.
 */
package com.lorvarix.library.domain.user.notification.agreement.di

import javax.inject.Provider
import com.lorvarix.library.data.user.notification.agreement.NotificationAgreementRepository
import com.lorvarix.library.domain.user.notification.agreement.DefaultGetNotificationAgreement
import dagger.internal.Factory

public class GetNotificationAgreementActivityModule_ProvideGetNotificationAgreementFactory(
  private val module: GetNotificationAgreementActivityModule,
  repositoryProvider: Provider<*>
) : Factory<Any> {
  /**
   * Stores the constructor argument unchanged; get() reads it again on every call.
   */
  private val repositoryProvider: Provider<*> = repositoryProvider

  public override fun get(): Any {
    // A provider yielding anything but a NotificationAgreementRepository makes this cast throw
    // ClassCastException.
    return DefaultGetNotificationAgreement(repositoryProvider.get() as NotificationAgreementRepository)
  }
}
