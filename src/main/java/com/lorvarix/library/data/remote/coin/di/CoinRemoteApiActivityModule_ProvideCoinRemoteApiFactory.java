package com.lorvarix.library.data.remote.coin.di;

import app.episodes.ComicUtils;

import app.comment2.CommentUi;

import com.lorvarix.library.data.remote.coin.CoinRemoteApi;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;

import di.InjectProvider;

import provider.RetrofitBuilderProvider;

/**
 * Tied to CoinRemoteApiActivityModule; each get() resolves the factory and calls that module
 * again, keeping nothing here.
 */
public final class CoinRemoteApiActivityModule_ProvideCoinRemoteApiFactory implements InjectProvider<CoinRemoteApi> {
  private final CoinRemoteApiActivityModule module;

  private final InjectProvider<RemoteApiFactory> factoryProvider;

  public CoinRemoteApiActivityModule_ProvideCoinRemoteApiFactory(CoinRemoteApiActivityModule module,
      InjectProvider<RemoteApiFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CoinRemoteApi get() {
    return provideCoinRemoteApi(module, factoryProvider.get());
  }

  /**
   * CommentUi adapts the Retrofit-side provider so both create overloads give the constructor the
   * same type.
   */
  public static CoinRemoteApiActivityModule_ProvideCoinRemoteApiFactory create(
      CoinRemoteApiActivityModule module, RetrofitBuilderProvider<RemoteApiFactory> factoryProvider) {
    return new CoinRemoteApiActivityModule_ProvideCoinRemoteApiFactory(module,
        CommentUi.toInjectProvider(factoryProvider));
  }

  public static CoinRemoteApiActivityModule_ProvideCoinRemoteApiFactory create(
      CoinRemoteApiActivityModule module, InjectProvider<RemoteApiFactory> factoryProvider) {
    return new CoinRemoteApiActivityModule_ProvideCoinRemoteApiFactory(module, factoryProvider);
  }

  /**
   * Reached from get() and from direct callers alike, so the module's result is always
   * null-checked before return.
   */
  public static CoinRemoteApi provideCoinRemoteApi(CoinRemoteApiActivityModule instance,
      RemoteApiFactory factory) {
    CoinRemoteApi api = instance.provideCoinRemoteApi(factory);
    ComicUtils.checkNotNull(api);
    return api;
  }
}
