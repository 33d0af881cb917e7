package com.lorvarix.library.data.remote.comic.recents.di;

import Y5.u_2;
import Ya.s_2;

import com.lorvarix.library.data.remote.comic.recent.RecentsRemoteApi;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;

import di.c_2;

import lf.a_2;

public final class RecentsRemoteApiModule_ProvideRecentsRemoteApiFactory implements c_2 {
  private final RecentsRemoteApiModule module;

  private final c_2 factoryProvider;

  public RecentsRemoteApiModule_ProvideRecentsRemoteApiFactory(RecentsRemoteApiModule module,
      c_2 factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RecentsRemoteApi get() {
    // Each call asks factoryProvider again and builds through the module, so this class keeps no
    // API instance. The cast throws ClassCastException if the provider yields anything but a
    // RemoteApiFactory.
    return provideRecentsRemoteApi(module, (RemoteApiFactory) factoryProvider.get());
  }

  public static RecentsRemoteApiModule_ProvideRecentsRemoteApiFactory create(
      RecentsRemoteApiModule module, a_2 factoryProvider) {
    // This overload wraps the a_2 argument with s_2.c before storing it.
    return new RecentsRemoteApiModule_ProvideRecentsRemoteApiFactory(module, s_2.c(factoryProvider));
  }

  public static RecentsRemoteApiModule_ProvideRecentsRemoteApiFactory create(
      RecentsRemoteApiModule module, c_2 factoryProvider) {
    return new RecentsRemoteApiModule_ProvideRecentsRemoteApiFactory(module, factoryProvider);
  }

  public static RecentsRemoteApi provideRecentsRemoteApi(RecentsRemoteApiModule instance,
      RemoteApiFactory factory) {
    RecentsRemoteApi api = instance.provideRecentsRemoteApi(factory);
    u_2.k(api);
    return api;
  }
}
