/*
 * Creates an XApiService by fetching a ServerProvider and a Retrofit.Builder and handing both to
 * the module's provideXApiRemoteApi. get() supplies the dependencies afresh on each call, and the
 * static method performs the call plus a null check. The create overloads build the provider from
 * Dagger providers or from RetrofitBuilderProvider instances.
 */
package com.lorvarix.library.data.remote.xapi;

import app.lorvarix.common.ServerProvider;

import app.xapi2.XApiService;

import inject.RetrofitBuilderProvider;

import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class XApiRemoteApiModule_ProvideXApiRemoteApiFactory implements dagger.internal.Provider<XApiService> {
    private final XApiRemoteApiModule module;
    private final dagger.internal.Provider<ServerProvider> serverProvider;
    private final dagger.internal.Provider<Retrofit.Builder> builderProvider;

    public XApiRemoteApiModule_ProvideXApiRemoteApiFactory(XApiRemoteApiModule module, dagger.internal.Provider<ServerProvider> serverProvider, dagger.internal.Provider<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public XApiService get() {
        // serverProvider.get() runs before builderProvider.get(); whether the builder is shared or
        // new per call depends on builderProvider, not on this class.
        return provideXApiRemoteApi(module, serverProvider.get(), builderProvider.get());
    }

    public static XApiService provideXApiRemoteApi(XApiRemoteApiModule module, ServerProvider serverProvider, Retrofit.Builder builder) {
        XApiService service = module.provideXApiRemoteApi(serverProvider, builder);
        // A null service from the module raises NullPointerException here rather than at the first
        // use of the service.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    public static XApiRemoteApiModule_ProvideXApiRemoteApiFactory create(XApiRemoteApiModule module, RetrofitBuilderProvider serverProvider, RetrofitBuilderProvider builderProvider) {
        return new XApiRemoteApiModule_ProvideXApiRemoteApiFactory(module, dagger.internal.Providers.asDaggerProvider(serverProvider), dagger.internal.Providers.asDaggerProvider(builderProvider));
    }

    public static XApiRemoteApiModule_ProvideXApiRemoteApiFactory create(XApiRemoteApiModule module, dagger.internal.Provider<ServerProvider> serverProvider, dagger.internal.Provider<Retrofit.Builder> builderProvider) {
        return new XApiRemoteApiModule_ProvideXApiRemoteApiFactory(module, serverProvider, builderProvider);
    }
}
