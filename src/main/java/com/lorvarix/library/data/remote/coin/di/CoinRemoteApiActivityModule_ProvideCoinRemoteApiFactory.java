/*
 * Creates a CoinRemoteApi from a RemoteApiFactory via the module. The constructor stores the
 * module and the factory provider. get() resolves the factory and calls the static
 * provideCoinRemoteApi. That method delegates to the module's provideCoinRemoteApi and throws on
 * null. Both create overloads reach the same constructor and differ only in the kind of provider
 * they receive.
 */
package com.lorvarix.library.data.remote.coin.di;

import com.lorvarix.library.data.remote.coin.CoinRemoteApi;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;

import inject.RetrofitBuilderProvider;
import dagger.internal.Preconditions;

public final class CoinRemoteApiActivityModule_ProvideCoinRemoteApiFactory implements dagger.internal.Provider<CoinRemoteApi> {
  private final CoinRemoteApiActivityModule module;

  private final dagger.internal.Provider<RemoteApiFactory> factoryProvider;

  public CoinRemoteApiActivityModule_ProvideCoinRemoteApiFactory(CoinRemoteApiActivityModule module,
      dagger.internal.Provider<RemoteApiFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CoinRemoteApi get() {
    // The RemoteApiFactory is obtained at call time, on every call, rather than once at
    // construction.
    return provideCoinRemoteApi(module, factoryProvider.get());
  }

  /**
   * DelegatingProvider adapts the Retrofit-side provider so both create overloads give the constructor the
   * same type.
   */
  public static CoinRemoteApiActivityModule_ProvideCoinRemoteApiFactory create(
      CoinRemoteApiActivityModule module, RetrofitBuilderProvider<RemoteApiFactory> factoryProvider) {
    return new CoinRemoteApiActivityModule_ProvideCoinRemoteApiFactory(module,
        dagger.internal.Providers.asDaggerProvider(factoryProvider));
  }

  /**
   * Stores the Dagger-typed provider directly, with no adaptation step.
   */
  public static CoinRemoteApiActivityModule_ProvideCoinRemoteApiFactory create(
      CoinRemoteApiActivityModule module, dagger.internal.Provider<RemoteApiFactory> factoryProvider) {
    return new CoinRemoteApiActivityModule_ProvideCoinRemoteApiFactory(module, factoryProvider);
  }

  public static CoinRemoteApi provideCoinRemoteApi(CoinRemoteApiActivityModule instance,
      RemoteApiFactory factory) {
    CoinRemoteApi api = instance.provideCoinRemoteApi(factory);
    // A null from the module triggers Dagger's NullPointerException, so get() returns only
    // non-null APIs.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
