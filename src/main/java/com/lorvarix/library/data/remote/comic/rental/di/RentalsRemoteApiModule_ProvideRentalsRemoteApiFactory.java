/*
 * Builds a RentalsRemoteApi from a RemoteApiFactory through RentalsRemoteApiModule. The module and
 * a provider of the factory are fixed at construction. On each get() the provider is asked for a
 * RemoteApiFactory, which is cast and passed with the module to the static
 * provideRentalsRemoteApi. That static method is where the module is called.
 */
package com.lorvarix.library.data.remote.comic.rental.di;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import com.lorvarix.library.data.remote.comic.rental.RentalsRemoteApi;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;

import dagger.internal.Provider;

public final class RentalsRemoteApiModule_ProvideRentalsRemoteApiFactory implements Provider {
  private final RentalsRemoteApiModule module;

  /**
   * Untyped provider: a wrong element type surfaces only as a ClassCastException at the cast in
   * get(), not at construction.
   */
  private final Provider factoryProvider;

  public RentalsRemoteApiModule_ProvideRentalsRemoteApiFactory(RentalsRemoteApiModule module,
      Provider factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RentalsRemoteApi get() {
    // No memoization: each call fetches a new factory value and calls the module again, so whether
    // instances repeat depends on the provider and module.
    return provideRentalsRemoteApi(module, (RemoteApiFactory) factoryProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider through Providers.asDaggerProvider; callers already holding a
   * dagger.internal.Provider use the overload below, which wraps nothing.
   */
  public static RentalsRemoteApiModule_ProvideRentalsRemoteApiFactory create(
      RentalsRemoteApiModule module, javax.inject.Provider factoryProvider) {
    return new RentalsRemoteApiModule_ProvideRentalsRemoteApiFactory(module, Providers.asDaggerProvider(factoryProvider));
  }

  public static RentalsRemoteApiModule_ProvideRentalsRemoteApiFactory create(
      RentalsRemoteApiModule module, Provider factoryProvider) {
    return new RentalsRemoteApiModule_ProvideRentalsRemoteApiFactory(module, factoryProvider);
  }

  public static RentalsRemoteApi provideRentalsRemoteApi(RentalsRemoteApiModule instance,
      RemoteApiFactory factory) {
    RentalsRemoteApi api = instance.provideRentalsRemoteApi(factory);
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
