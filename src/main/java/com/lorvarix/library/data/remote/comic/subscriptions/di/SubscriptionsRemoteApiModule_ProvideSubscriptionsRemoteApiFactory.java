package com.lorvarix.library.data.remote.comic.subscriptions.di;

import Y5.u_2;
import Ya.s_2;

import com.lorvarix.library.data.remote.comic.subscription.SubscriptionsRemoteApi;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;

import di.c_2;

import lf.a_2;

/**
 * This produces a SubscriptionsRemoteApi from a module and a provider of RemoteApiFactory. It
 * holds no built API itself.
 */
public final class SubscriptionsRemoteApiModule_ProvideSubscriptionsRemoteApiFactory implements c_2 {
  private final SubscriptionsRemoteApiModule module;

  private final c_2 factoryProvider;

  public SubscriptionsRemoteApiModule_ProvideSubscriptionsRemoteApiFactory(
      SubscriptionsRemoteApiModule module, c_2 factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SubscriptionsRemoteApi get() {
    // The provider is queried on every call, so repeated get() calls reach the module each time. A
    // result that is not a RemoteApiFactory throws ClassCastException.
    return provideSubscriptionsRemoteApi(module, (RemoteApiFactory) factoryProvider.get());
  }

  public static SubscriptionsRemoteApiModule_ProvideSubscriptionsRemoteApiFactory create(
      SubscriptionsRemoteApiModule module, a_2 factoryProvider) {
    // The a_2 overload converts its argument with s_2.c. The c_2 overload stores it unchanged.
    return new SubscriptionsRemoteApiModule_ProvideSubscriptionsRemoteApiFactory(module, s_2.c(factoryProvider));
  }

  public static SubscriptionsRemoteApiModule_ProvideSubscriptionsRemoteApiFactory create(
      SubscriptionsRemoteApiModule module, c_2 factoryProvider) {
    return new SubscriptionsRemoteApiModule_ProvideSubscriptionsRemoteApiFactory(module, factoryProvider);
  }

  public static SubscriptionsRemoteApi provideSubscriptionsRemoteApi(
      SubscriptionsRemoteApiModule instance, RemoteApiFactory factory) {
    SubscriptionsRemoteApi api = instance.provideSubscriptionsRemoteApi(factory);
    u_2.k(api);
    return api;
  }
}
