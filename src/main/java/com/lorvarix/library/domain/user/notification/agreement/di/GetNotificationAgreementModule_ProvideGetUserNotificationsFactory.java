/*
 * Supplies a DefaultGetNotificationAgreement for injection. Every get() obtains a
 * NotificationAgreementRepository from the provider and wraps it in a newly built object, and the
 * factory itself holds no instance between calls.
 */
package com.lorvarix.library.domain.user.notification.agreement.di;

import com.lorvarix.library.data.user.notification.agreement.NotificationAgreementRepository;
import com.lorvarix.library.domain.user.notification.agreement.DefaultGetNotificationAgreement;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class GetNotificationAgreementModule_ProvideGetUserNotificationsFactory implements Factory {
  private final GetNotificationAgreementModule module;

  private final Provider<NotificationAgreementRepository> repositoryProvider;

  public GetNotificationAgreementModule_ProvideGetUserNotificationsFactory(
      GetNotificationAgreementModule module,
      Provider<NotificationAgreementRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    GetNotificationAgreementModule module = this.module;
    NotificationAgreementRepository repository = repositoryProvider.get();
    // The module serves only as a null check here: if it is null, get() throws
    // NullPointerException after the repository provider has already been asked for its value.
    Objects.requireNonNull(module);
    return new DefaultGetNotificationAgreement(repository);
  }
}
