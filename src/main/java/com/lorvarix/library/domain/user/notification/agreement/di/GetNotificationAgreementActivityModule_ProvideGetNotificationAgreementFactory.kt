package com.lorvarix.library.domain.user.notification.agreement.di

import javax.inject.Provider as l_2
import com.lorvarix.library.data.user.notification.agreement.NotificationAgreementRepository
import com.lorvarix.library.domain.user.notification.agreement.DefaultGetNotificationAgreement
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

public class GetNotificationAgreementActivityModule_ProvideGetNotificationAgreementFactory(
  private val module: GetNotificationAgreementActivityModule,
  repositoryProvider: l_2<*>
) : b<Any> {
  private val repositoryProvider: a_2<*> = repositoryProvider

  /**
   * The repository is fetched when get() runs, so each call builds a new
   * DefaultGetNotificationAgreement; null or another type throws.
   */
  public override fun get(): Any {
    return DefaultGetNotificationAgreement(repositoryProvider.get() as NotificationAgreementRepository)
  }
}
