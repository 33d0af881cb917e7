/*
 * Supplies a DefaultSetNotificationAgreement for injection. Every get() takes a
 * NotificationAgreementRepository from the provider and constructs a new instance around it, and
 * the factory itself keeps nothing between calls.
 */
package com.lorvarix.library.domain.user.notification.agreement.di;

import com.lorvarix.library.data.user.notification.agreement.NotificationAgreementRepository;
import com.lorvarix.library.domain.user.notification.agreement.DefaultSetNotificationAgreement;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class SetNotificationAgreementModule_ProvideSetUserNotificationsFactory implements Factory {
  private final SetNotificationAgreementModule module;

  private final Provider<NotificationAgreementRepository> repositoryProvider;

  public SetNotificationAgreementModule_ProvideSetUserNotificationsFactory(
      SetNotificationAgreementModule module,
      Provider<NotificationAgreementRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    SetNotificationAgreementModule module = this.module;
    NotificationAgreementRepository repository = repositoryProvider.get();
    // The module is required to be non-null but is otherwise unused in building the result. A null
    // module throws NullPointerException once the repository has been fetched.
    Objects.requireNonNull(module);
    return new DefaultSetNotificationAgreement(repository);
  }
}
