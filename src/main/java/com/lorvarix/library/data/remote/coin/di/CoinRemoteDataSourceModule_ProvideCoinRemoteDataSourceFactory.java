/*
 * Provides a CoinRemoteDataSource by passing a CoinRemoteApi from its provider to
 * CoinRemoteDataSourceModule.provideCoinRemoteDataSource. create(...) packages the module and the
 * api provider. get() funnels into the static method, so the factory and direct callers share one
 * path.
 */
package com.lorvarix.library.data.remote.coin.di;

import com.lorvarix.library.data.remote.coin.CoinRemoteApi;
import com.lorvarix.library.data.remote.coin.CoinRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CoinRemoteDataSourceModule_ProvideCoinRemoteDataSourceFactory implements Factory<CoinRemoteDataSource> {
    private final CoinRemoteDataSourceModule module;
    private final Provider<CoinRemoteApi> apiProvider;

    public CoinRemoteDataSourceModule_ProvideCoinRemoteDataSourceFactory(CoinRemoteDataSourceModule module, Provider<CoinRemoteApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public CoinRemoteDataSource get() {
        // No value is cached, so each get() asks the api provider again and may receive a new data
        // source whenever the module creates one per call.
        return provideCoinRemoteDataSource(this.module, this.apiProvider.get());
    }

    public static CoinRemoteDataSourceModule_ProvideCoinRemoteDataSourceFactory create(CoinRemoteDataSourceModule module, Provider<CoinRemoteApi> apiProvider) {
        return new CoinRemoteDataSourceModule_ProvideCoinRemoteDataSourceFactory(module, apiProvider);
    }

    public static CoinRemoteDataSource provideCoinRemoteDataSource(CoinRemoteDataSourceModule instance, CoinRemoteApi api) {
        // Static form for callers holding a CoinRemoteApi already. The module's return value goes
        // through Preconditions.checkNotNullFromProvides.
        CoinRemoteDataSource coinRemoteDataSource = instance.provideCoinRemoteDataSource(api);
        // A null from the module makes checkNotNullFromProvides throw a NullPointerException
        // instead of returning.
        Preconditions.checkNotNullFromProvides(coinRemoteDataSource);
        return coinRemoteDataSource;
    }
}
