package com.lorvarix.library.data.remote.comic.rental.di;

import Y5.u_2;
import Ya.s_2;

import com.lorvarix.library.data.remote.comic.rental.RentalsRemoteApi;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;

import di.c_2;

import lf.a_2;

public final class RentalsRemoteApiModule_ProvideRentalsRemoteApiFactory implements c_2 {
  private final RentalsRemoteApiModule module;

  private final c_2 factoryProvider;

  public RentalsRemoteApiModule_ProvideRentalsRemoteApiFactory(RentalsRemoteApiModule module,
      c_2 factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RentalsRemoteApi get() {
    // The factory is fetched from the provider on each call and is not held here, so any reuse
    // depends on the provider passed in. The cast fails with ClassCastException on another type.
    return provideRentalsRemoteApi(module, (RemoteApiFactory) factoryProvider.get());
  }

  public static RentalsRemoteApiModule_ProvideRentalsRemoteApiFactory create(
      RentalsRemoteApiModule module, a_2 factoryProvider) {
    return new RentalsRemoteApiModule_ProvideRentalsRemoteApiFactory(module, s_2.c(factoryProvider));
  }

  public static RentalsRemoteApiModule_ProvideRentalsRemoteApiFactory create(
      RentalsRemoteApiModule module, c_2 factoryProvider) {
    return new RentalsRemoteApiModule_ProvideRentalsRemoteApiFactory(module, factoryProvider);
  }

  /**
   * This is static, so the module can be called without a factory instance.
   */
  public static RentalsRemoteApi provideRentalsRemoteApi(RentalsRemoteApiModule instance,
      RemoteApiFactory factory) {
    RentalsRemoteApi api = instance.provideRentalsRemoteApi(factory);
    // The module's result goes through u_2.k before it is returned.
    u_2.k(api);
    return api;
  }
}
