/*
 * Builds a NotificationAgreementRemoteDataSource from a NotificationAgreementRemoteApi. get()
 * reads the API from the stored provider, NotificationAgreementRemoteDataSourceApplicationModule
 * turns it into the data source, and a null result is refused. The static
 * provideNotificationAgreementRemoteDataSource does the same step for callers that already hold an
 * API instance. The two create overloads differ only in how they store the provider.
 */
package com.lorvarix.library.data.remote.user.notification.agreement.di;

import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteApi;
import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class NotificationAgreementRemoteDataSourceApplicationModule_ProvideNotificationAgreementRemoteDataSourceFactory implements InjectProvider {
  private final NotificationAgreementRemoteDataSourceApplicationModule module;

  /**
   * Must yield a NotificationAgreementRemoteApi; any other type fails at the cast in get() with a
   * ClassCastException.
   */
  private final InjectProvider apiProvider;

  public NotificationAgreementRemoteDataSourceApplicationModule_ProvideNotificationAgreementRemoteDataSourceFactory(
      NotificationAgreementRemoteDataSourceApplicationModule module, InjectProvider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public NotificationAgreementRemoteDataSource get() {
    // Each call asks the provider and calls the module again, because this class keeps no
    // instance.
    return provideNotificationAgreementRemoteDataSource(module, (NotificationAgreementRemoteApi) apiProvider.get());
  }

  /**
   * Only this overload wraps its argument with DelegatingProvider; the InjectProvider
   * overload stores apiProvider untouched.
   */
  public static NotificationAgreementRemoteDataSourceApplicationModule_ProvideNotificationAgreementRemoteDataSourceFactory create(
      NotificationAgreementRemoteDataSourceApplicationModule module,
      RetrofitBuilderProvider apiProvider) {
    return new NotificationAgreementRemoteDataSourceApplicationModule_ProvideNotificationAgreementRemoteDataSourceFactory(module, new DelegatingProvider(apiProvider));
  }

  public static NotificationAgreementRemoteDataSourceApplicationModule_ProvideNotificationAgreementRemoteDataSourceFactory create(
      NotificationAgreementRemoteDataSourceApplicationModule module, InjectProvider apiProvider) {
    return new NotificationAgreementRemoteDataSourceApplicationModule_ProvideNotificationAgreementRemoteDataSourceFactory(module, apiProvider);
  }

  public static NotificationAgreementRemoteDataSource provideNotificationAgreementRemoteDataSource(
      NotificationAgreementRemoteDataSourceApplicationModule instance, NotificationAgreementRemoteApi api) {
    NotificationAgreementRemoteDataSource source = instance.provideNotificationAgreementRemoteDataSource(api);
    // Rejects a null from the module with a NullPointerException, so this method returns only
    // non-null data sources.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
