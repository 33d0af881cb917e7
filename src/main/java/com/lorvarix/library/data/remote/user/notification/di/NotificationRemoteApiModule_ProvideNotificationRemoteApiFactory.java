/*
 * Supplies a NotificationRemoteApi on request. get() takes a RemoteApiFactory from the stored
 * provider, casts it, and passes it with the module to the static provideNotificationRemoteApi,
 * which asks the module to build the API. Nothing is cached here, so every get() asks the provider
 * and the module again.
 */
package com.lorvarix.library.data.remote.user.notification.di;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.user.notification.NotificationRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class NotificationRemoteApiModule_ProvideNotificationRemoteApiFactory implements InjectProvider {
  private final NotificationRemoteApiModule module;

  /**
   * Source of the RemoteApiFactory; it is read only inside get(), not at construction, so the
   * factory is not requested until an API is needed.
   */
  private final InjectProvider factoryProvider;

  public NotificationRemoteApiModule_ProvideNotificationRemoteApiFactory(
      NotificationRemoteApiModule module, InjectProvider factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  public static NotificationRemoteApiModule_ProvideNotificationRemoteApiFactory create(
      NotificationRemoteApiModule module, RetrofitBuilderProvider factory) {
    return new NotificationRemoteApiModule_ProvideNotificationRemoteApiFactory(module, new DelegatingProvider(factory));
  }

  public static NotificationRemoteApiModule_ProvideNotificationRemoteApiFactory create(
      NotificationRemoteApiModule module, InjectProvider factoryProvider) {
    return new NotificationRemoteApiModule_ProvideNotificationRemoteApiFactory(module, factoryProvider);
  }

  @Override
  public NotificationRemoteApi get() {
    // If the provider yields anything other than a RemoteApiFactory, the cast throws
    // ClassCastException before the module is called.
    return provideNotificationRemoteApi(module, (RemoteApiFactory) factoryProvider.get());
  }

  /**
   * Static, so code that already holds a module and a factory can build the API without any
   * provider.
   */
  public static NotificationRemoteApi provideNotificationRemoteApi(
      NotificationRemoteApiModule module, RemoteApiFactory factory) {
    NotificationRemoteApi api = module.provideNotificationRemoteApi(factory);
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is handed out.
    Preconditions.checkNotNullFromProvides(api);
    // Reached only when the module returned a non-null API; a null result makes
    // checkNotNullFromProvides throw a NullPointerException instead.
    return api;
  }
}
