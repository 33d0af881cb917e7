/*
 * Supplies a CoinRemoteApi built by CoinRemoteApiModule from a ServerProvider and a
 * Retrofit.Builder drawn from providers. A factory from create(...) holds the module and both
 * providers. get() resolves them and hands off to the static provideCoinRemoteApi, where the
 * module call and null check happen.
 */
package com.lorvarix.library.data.remote.coin.di;

import app.lorvarix.common.ServerProvider;

import com.lorvarix.library.data.remote.coin.CoinRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class CoinRemoteApiModule_ProvideCoinRemoteApiFactory implements Factory<CoinRemoteApi> {
    private final CoinRemoteApiModule module;
    private final Provider<ServerProvider> serverProvider;
    private final Provider<Retrofit.Builder> builderProvider;

    public CoinRemoteApiModule_ProvideCoinRemoteApiFactory(CoinRemoteApiModule module, Provider<ServerProvider> serverProvider, Provider<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public CoinRemoteApi get() {
        // Each call fetches the server first and the builder second, then reruns the module
        // method, since no api is stored here.
        return provideCoinRemoteApi(this.module, this.serverProvider.get(), this.builderProvider.get());
    }

    public static CoinRemoteApiModule_ProvideCoinRemoteApiFactory create(CoinRemoteApiModule module, Provider<ServerProvider> serverProvider, Provider<Retrofit.Builder> builderProvider) {
        return new CoinRemoteApiModule_ProvideCoinRemoteApiFactory(module, serverProvider, builderProvider);
    }

    /**
     * Callers who already hold both values can call this directly and skip the providers.
     */
    public static CoinRemoteApi provideCoinRemoteApi(CoinRemoteApiModule instance, ServerProvider server, Retrofit.Builder builder) {
        CoinRemoteApi coinRemoteApi = instance.provideCoinRemoteApi(server, builder);
        // Checked by Preconditions.checkNotNullFromProvides before return.
        Preconditions.checkNotNullFromProvides(coinRemoteApi);
        return coinRemoteApi;
    }
}
