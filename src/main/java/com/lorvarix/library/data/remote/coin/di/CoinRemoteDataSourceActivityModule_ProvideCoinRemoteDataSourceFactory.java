/*
 * Delivers a CoinRemoteDataSource built on a CoinRemoteApi. The module and an API provider are
 * kept at construction. get() resolves the API and passes it to the static
 * provideCoinRemoteDataSource, which asks the module for the source and verifies it is not null.
 * Pairing this with the CoinRemoteApi factory gives a chain from RemoteApiFactory to API to data
 * source, each step resolved only when requested.
 */
package com.lorvarix.library.data.remote.coin.di;

import com.lorvarix.library.data.remote.coin.CoinRemoteApi;
import com.lorvarix.library.data.remote.coin.CoinRemoteDataSource;

import inject.RetrofitBuilderProvider;
import dagger.internal.Preconditions;

public final class CoinRemoteDataSourceActivityModule_ProvideCoinRemoteDataSourceFactory implements dagger.internal.Provider<CoinRemoteDataSource> {
  private final CoinRemoteDataSourceActivityModule module;

  private final dagger.internal.Provider<CoinRemoteApi> apiProvider;

  public CoinRemoteDataSourceActivityModule_ProvideCoinRemoteDataSourceFactory(
      CoinRemoteDataSourceActivityModule module, dagger.internal.Provider<CoinRemoteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CoinRemoteDataSource get() {
    // The CoinRemoteApi is fetched from its provider on every get(), before the module builds the
    // source.
    return provideCoinRemoteDataSource(module, apiProvider.get());
  }

  /**
   * Converts the RetrofitBuilderProvider with DelegatingProvider, so the stored provider has one type
   * whichever overload is used.
   */
  public static CoinRemoteDataSourceActivityModule_ProvideCoinRemoteDataSourceFactory create(
      CoinRemoteDataSourceActivityModule module, RetrofitBuilderProvider<CoinRemoteApi> apiProvider) {
    return new CoinRemoteDataSourceActivityModule_ProvideCoinRemoteDataSourceFactory(module,
        dagger.internal.Providers.asDaggerProvider(apiProvider));
  }

  public static CoinRemoteDataSourceActivityModule_ProvideCoinRemoteDataSourceFactory create(
      CoinRemoteDataSourceActivityModule module, dagger.internal.Provider<CoinRemoteApi> apiProvider) {
    // Takes the provider as a dagger.internal.Provider and keeps it as is for later get() calls.
    return new CoinRemoteDataSourceActivityModule_ProvideCoinRemoteDataSourceFactory(module, apiProvider);
  }

  public static CoinRemoteDataSource provideCoinRemoteDataSource(
      CoinRemoteDataSourceActivityModule instance, CoinRemoteApi api) {
    CoinRemoteDataSource source = instance.provideCoinRemoteDataSource(api);
    // Ensures the module never hands back null; if it does, a NullPointerException is thrown here.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
