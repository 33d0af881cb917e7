/*
 * Builds a RestrictionsRemoteApi by passing a RemoteApiFactory to RestrictionsRemoteApiModule. A
 * provider of the factory and the module are captured at construction. Every get() obtains a
 * RemoteApiFactory from that provider, casts it, and calls the static
 * provideRestrictionsRemoteApi. That static method invokes the module and returns the API only if
 * it is non-null.
 */
package com.lorvarix.library.data.remote.comic.restriction.di;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import com.lorvarix.library.data.remote.comic.restriction.RestrictionsRemoteApi;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;

import dagger.internal.Provider;

public final class RestrictionsRemoteApiModule_ProvideRestrictionsRemoteApiFactory implements Provider {
  private final RestrictionsRemoteApiModule module;

  /**
   * Declared as a raw Provider, so nothing before the cast in get() checks that it yields a
   * RemoteApiFactory.
   */
  private final Provider factoryProvider;

  public RestrictionsRemoteApiModule_ProvideRestrictionsRemoteApiFactory(
      RestrictionsRemoteApiModule module, Provider factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RestrictionsRemoteApi get() {
    // Fresh work per call: both the provider and the module method run again each time, with no
    // stored result.
    return provideRestrictionsRemoteApi(module, (RemoteApiFactory) factoryProvider.get());
  }

  public static RestrictionsRemoteApiModule_ProvideRestrictionsRemoteApiFactory create(
      RestrictionsRemoteApiModule module, javax.inject.Provider factoryProvider) {
    // Two create overloads differ only in the provider type; this one converts a
    // javax.inject.Provider with Providers.asDaggerProvider before storing it.
    return new RestrictionsRemoteApiModule_ProvideRestrictionsRemoteApiFactory(module, Providers.asDaggerProvider(factoryProvider));
  }

  public static RestrictionsRemoteApiModule_ProvideRestrictionsRemoteApiFactory create(
      RestrictionsRemoteApiModule module, Provider factoryProvider) {
    return new RestrictionsRemoteApiModule_ProvideRestrictionsRemoteApiFactory(module, factoryProvider);
  }

  public static RestrictionsRemoteApi provideRestrictionsRemoteApi(
      RestrictionsRemoteApiModule instance, RemoteApiFactory factory) {
    // The module reference is not checked on construction, so a null module first fails here with
    // a NullPointerException; checkNotNullFromProvides then throws NullPointerException if the
    // module returns null.
    RestrictionsRemoteApi api = instance.provideRestrictionsRemoteApi(factory);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
