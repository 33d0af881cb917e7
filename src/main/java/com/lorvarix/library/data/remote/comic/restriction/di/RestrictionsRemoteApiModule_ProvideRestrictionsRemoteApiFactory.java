package com.lorvarix.library.data.remote.comic.restriction.di;

import Y5.u_2;
import Ya.s_2;

import com.lorvarix.library.data.remote.comic.restriction.RestrictionsRemoteApi;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;

import di.c_2;

import lf.a_2;

public final class RestrictionsRemoteApiModule_ProvideRestrictionsRemoteApiFactory implements c_2 {
  private final RestrictionsRemoteApiModule module;

  private final c_2 factoryProvider;

  public RestrictionsRemoteApiModule_ProvideRestrictionsRemoteApiFactory(
      RestrictionsRemoteApiModule module, c_2 factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RestrictionsRemoteApi get() {
    // Every call reads factoryProvider again and invokes the module, and this class keeps no built
    // API. The provider must yield a RemoteApiFactory or the cast throws ClassCastException.
    return provideRestrictionsRemoteApi(module, (RemoteApiFactory) factoryProvider.get());
  }

  public static RestrictionsRemoteApiModule_ProvideRestrictionsRemoteApiFactory create(
      RestrictionsRemoteApiModule module, a_2 factoryProvider) {
    // This wraps a_2 with s_2.c, so both create overloads end up storing a c_2.
    return new RestrictionsRemoteApiModule_ProvideRestrictionsRemoteApiFactory(module, s_2.c(factoryProvider));
  }

  public static RestrictionsRemoteApiModule_ProvideRestrictionsRemoteApiFactory create(
      RestrictionsRemoteApiModule module, c_2 factoryProvider) {
    return new RestrictionsRemoteApiModule_ProvideRestrictionsRemoteApiFactory(module, factoryProvider);
  }

  public static RestrictionsRemoteApi provideRestrictionsRemoteApi(
      RestrictionsRemoteApiModule instance, RemoteApiFactory factory) {
    RestrictionsRemoteApi api = instance.provideRestrictionsRemoteApi(factory);
    u_2.k(api);
    return api;
  }
}
