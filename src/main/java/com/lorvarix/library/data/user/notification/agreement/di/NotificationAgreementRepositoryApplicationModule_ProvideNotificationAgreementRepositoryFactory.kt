/*
 * Supplies NotificationAgreementRepository by wrapping the notification agreement remote data
 * source from its provider in a new DefaultNotificationAgreementRepository on every get call. No
 * local cache source is used, and the module instance is only stored.
 */
package com.lorvarix.library.data.user.notification.agreement.di

import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteDataSource
import com.lorvarix.library.data.user.notification.agreement.DefaultNotificationAgreementRepository
import com.lorvarix.library.data.user.notification.agreement.NotificationAgreementRepository
import dagger.internal.Factory
import javax.inject.Provider

class NotificationAgreementRepositoryApplicationModule_ProvideNotificationAgreementRepositoryFactory(
  private val module: NotificationAgreementRepositoryApplicationModule,
  remoteProvider: Factory<NotificationAgreementRemoteDataSource>
) : Factory<NotificationAgreementRepository> {
  /**
   * Widening from Factory to Provider needs no cast, since dagger's Factory extends Provider.
   */
  private val remoteProvider: Provider<NotificationAgreementRemoteDataSource> = remoteProvider

  /**
   * Each call builds a fresh repository.
   */
  override fun `get`(): NotificationAgreementRepository =
      DefaultNotificationAgreementRepository(remoteProvider.get())
}
