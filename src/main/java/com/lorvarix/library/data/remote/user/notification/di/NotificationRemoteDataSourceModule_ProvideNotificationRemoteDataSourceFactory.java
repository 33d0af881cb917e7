/*
 * Builds a NotificationRemoteDataSource from a NotificationRemoteApi. get() fetches the API from
 * the stored provider, casts it, and hands it with the module to the static
 * provideNotificationRemoteDataSource, which delegates to the module and rejects a null result.
 * The provider is consulted again on every get(), and this class keeps no instance of its own, so
 * any sharing of the data source depends on the provider and module it was given.
 */
package com.lorvarix.library.data.remote.user.notification.di;

import com.lorvarix.library.data.remote.user.notification.NotificationRemoteApi;
import com.lorvarix.library.data.remote.user.notification.NotificationRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class NotificationRemoteDataSourceModule_ProvideNotificationRemoteDataSourceFactory implements InjectProvider {
  private final NotificationRemoteDataSourceModule module;

  /**
   * Supplies the NotificationRemoteApi. It is read lazily in get(), so the API is not built when
   * this factory is created.
   */
  private final InjectProvider apiProvider;

  public NotificationRemoteDataSourceModule_ProvideNotificationRemoteDataSourceFactory(
      NotificationRemoteDataSourceModule module, InjectProvider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static NotificationRemoteDataSourceModule_ProvideNotificationRemoteDataSourceFactory create(
      NotificationRemoteDataSourceModule module, RetrofitBuilderProvider api) {
    // This overload wraps a RetrofitBuilderProvider with DelegatingProvider. The other
    // overload stores the given InjectProvider unchanged.
    return new NotificationRemoteDataSourceModule_ProvideNotificationRemoteDataSourceFactory(module, new DelegatingProvider(api));
  }

  public static NotificationRemoteDataSourceModule_ProvideNotificationRemoteDataSourceFactory create(
      NotificationRemoteDataSourceModule module, InjectProvider apiProvider) {
    return new NotificationRemoteDataSourceModule_ProvideNotificationRemoteDataSourceFactory(module, apiProvider);
  }

  @Override
  public NotificationRemoteDataSource get() {
    // A provider whose value is not a NotificationRemoteApi fails here with ClassCastException,
    // and the module is never reached.
    return provideNotificationRemoteDataSource(module, (NotificationRemoteApi) apiProvider.get());
  }

  public static NotificationRemoteDataSource provideNotificationRemoteDataSource(
      NotificationRemoteDataSourceModule module, NotificationRemoteApi api) {
    NotificationRemoteDataSource source = module.provideNotificationRemoteDataSource(api);
    // A null from the module triggers a NullPointerException here, so get() never returns null.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
