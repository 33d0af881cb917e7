/*
 * Builds a SubscriptionsRemoteApi by giving a RemoteApiFactory to SubscriptionsRemoteApiModule.
 * The factory object holds the module plus a provider of RemoteApiFactory. On each get() it takes
 * a value from the provider, casts it, and calls the static provideSubscriptionsRemoteApi, which
 * asks the module for the API and checks it for null. The API type is imported from the
 * comic.subscription package, not this di package.
 */
package com.lorvarix.library.data.remote.comic.subscriptions.di;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import com.lorvarix.library.data.remote.comic.subscription.SubscriptionsRemoteApi;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;

import dagger.internal.Provider;

public final class SubscriptionsRemoteApiModule_ProvideSubscriptionsRemoteApiFactory implements Provider {
  private final SubscriptionsRemoteApiModule module;

  /**
   * Untyped, so a provider of the wrong type is detected only by the cast in get().
   */
  private final Provider factoryProvider;

  public SubscriptionsRemoteApiModule_ProvideSubscriptionsRemoteApiFactory(
      SubscriptionsRemoteApiModule module, Provider factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SubscriptionsRemoteApi get() {
    // Each call fetches a new factory value and invokes the module again; this class keeps no
    // result between calls.
    return provideSubscriptionsRemoteApi(module, (RemoteApiFactory) factoryProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider with Providers.asDaggerProvider before construction.
   */
  public static SubscriptionsRemoteApiModule_ProvideSubscriptionsRemoteApiFactory create(
      SubscriptionsRemoteApiModule module, javax.inject.Provider factoryProvider) {
    return new SubscriptionsRemoteApiModule_ProvideSubscriptionsRemoteApiFactory(module, Providers.asDaggerProvider(factoryProvider));
  }

  /**
   * Takes a dagger.internal.Provider directly and stores it unwrapped.
   */
  public static SubscriptionsRemoteApiModule_ProvideSubscriptionsRemoteApiFactory create(
      SubscriptionsRemoteApiModule module, Provider factoryProvider) {
    return new SubscriptionsRemoteApiModule_ProvideSubscriptionsRemoteApiFactory(module, factoryProvider);
  }

  public static SubscriptionsRemoteApi provideSubscriptionsRemoteApi(
      SubscriptionsRemoteApiModule instance, RemoteApiFactory factory) {
    // A null instance raises NullPointerException at this call; checkNotNullFromProvides throws
    // NullPointerException if the module returns null.
    SubscriptionsRemoteApi api = instance.provideSubscriptionsRemoteApi(factory);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
