/*
 * Builds a BannerRemoteApi on demand by taking a ServerProvider and a Retrofit.Builder from their
 * providers and passing both to BannerRemoteApiModule.provideBannerRemoteApi. Instances come from
 * create(...). get() routes through the static provideBannerRemoteApi, which callers can also use
 * directly when they already hold the two values.
 */
package com.lorvarix.library.data.remote.banner.di;

import app.lorvarix.common.ServerProvider;

import com.lorvarix.library.data.remote.banner.BannerRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class BannerRemoteApiModule_ProvideBannerRemoteApiFactory implements Factory<BannerRemoteApi> {
    private final BannerRemoteApiModule module;
    private final Provider<ServerProvider> serverProvider;
    private final Provider<Retrofit.Builder> builderProvider;

    public BannerRemoteApiModule_ProvideBannerRemoteApiFactory(BannerRemoteApiModule module, Provider<ServerProvider> serverProvider, Provider<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public BannerRemoteApi get() {
        // Nothing is cached here, so each get() asks both providers again and reruns the module
        // method. Java evaluates arguments left to right, so the server is fetched before the
        // builder.
        return provideBannerRemoteApi(this.module, this.serverProvider.get(), this.builderProvider.get());
    }

    public static BannerRemoteApiModule_ProvideBannerRemoteApiFactory create(BannerRemoteApiModule module, Provider<ServerProvider> serverProvider, Provider<Retrofit.Builder> builderProvider) {
        return new BannerRemoteApiModule_ProvideBannerRemoteApiFactory(module, serverProvider, builderProvider);
    }

    public static BannerRemoteApi provideBannerRemoteApi(BannerRemoteApiModule instance, ServerProvider server, Retrofit.Builder builder) {
        BannerRemoteApi bannerRemoteApi = instance.provideBannerRemoteApi(server, builder);
        // The module's result goes through Preconditions.checkNotNullFromProvides before any caller receives
        // it.
        Preconditions.checkNotNullFromProvides(bannerRemoteApi);
        return bannerRemoteApi;
    }
}
