package com.lorvarix.library.data.remote.banner.di;

import server.Server;

import com.lorvarix.library.data.remote.banner.BannerRemoteApi;

import checks.Provisions;

import factory.Factory;

import provider.Provider;

import retrofit2.Retrofit;

/**
 * Factory for BannerRemoteApi. It keeps no built instance, so every get() calls the module again.
 */
public final class BannerRemoteApiModule_ProvideBannerRemoteApiFactory implements Factory<BannerRemoteApi> {
    private final BannerRemoteApiModule module;
    private final Provider<Server> serverProvider;
    private final Provider<Retrofit.Builder> builderProvider;

    public BannerRemoteApiModule_ProvideBannerRemoteApiFactory(BannerRemoteApiModule module, Provider<Server> serverProvider, Provider<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public BannerRemoteApi get() {
        // Both providers are queried on each call, server before builder, because Java evaluates
        // arguments left to right.
        return provideBannerRemoteApi(this.module, this.serverProvider.get(), this.builderProvider.get());
    }

    public static BannerRemoteApiModule_ProvideBannerRemoteApiFactory create(BannerRemoteApiModule module, Provider<Server> serverProvider, Provider<Retrofit.Builder> builderProvider) {
        return new BannerRemoteApiModule_ProvideBannerRemoteApiFactory(module, serverProvider, builderProvider);
    }

    public static BannerRemoteApi provideBannerRemoteApi(BannerRemoteApiModule instance, Server server, Retrofit.Builder builder) {
        BannerRemoteApi bannerRemoteApi = instance.provideBannerRemoteApi(server, builder);
        // The module's result goes through Provisions.requireProvided before any caller receives
        // it.
        Provisions.requireProvided(bannerRemoteApi);
        return bannerRemoteApi;
    }
}
