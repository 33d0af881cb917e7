/*
 * Produces an XApiRemote from a ServerProvider and an OkHttpClient, each fetched from its own
 * provider when get() runs and passed to the module's provideXApiRemote. A null from the module is
 * rejected before the value is returned. The create overloads differ only in whether both inputs
 * arrive as Dagger providers or as RetrofitBuilderProvider instances wrapped by asDaggerProvider.
 */
package com.lorvarix.library.data.remote.xapi;

import app.lorvarix.common.ServerProvider;

import inject.RetrofitBuilderProvider;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

public final class XApiModule_ProvideXApiRemoteFactory implements dagger.internal.Provider<XApiRemote> {
    private final XApiModule module;
    private final dagger.internal.Provider<ServerProvider> serverProvider;
    private final dagger.internal.Provider<OkHttpClient> okHttpClientProvider;

    public XApiModule_ProvideXApiRemoteFactory(XApiModule module, dagger.internal.Provider<ServerProvider> serverProvider, dagger.internal.Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public XApiRemote get() {
        // Arguments are evaluated left to right, so serverProvider is queried before
        // okHttpClientProvider on every call; neither result is kept between calls.
        return provideXApiRemote(module, serverProvider.get(), okHttpClientProvider.get());
    }

    public static XApiRemote provideXApiRemote(XApiModule module, ServerProvider serverProvider, OkHttpClient okHttpClient) {
        XApiRemote remote = module.provideXApiRemote(serverProvider, okHttpClient);
        Preconditions.checkNotNullFromProvides(remote);
        return remote;
    }

    public static XApiModule_ProvideXApiRemoteFactory create(XApiModule module, RetrofitBuilderProvider serverProvider, RetrofitBuilderProvider okHttpClientProvider) {
        return new XApiModule_ProvideXApiRemoteFactory(module, dagger.internal.Providers.asDaggerProvider(serverProvider), dagger.internal.Providers.asDaggerProvider(okHttpClientProvider));
    }

    public static XApiModule_ProvideXApiRemoteFactory create(XApiModule module, dagger.internal.Provider<ServerProvider> serverProvider, dagger.internal.Provider<OkHttpClient> okHttpClientProvider) {
        return new XApiModule_ProvideXApiRemoteFactory(module, serverProvider, okHttpClientProvider);
    }
}
