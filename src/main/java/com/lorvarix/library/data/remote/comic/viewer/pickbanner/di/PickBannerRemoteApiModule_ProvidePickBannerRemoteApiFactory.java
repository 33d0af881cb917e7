/*
 * Builds the pick-banner remote API each time get() runs. It takes a ServerProvider and a
 * Retrofit.Builder from the injected providers and null-checks both along with the module.
 * ServiceCreator.createService uses them to make a PickBannerRemoteApiSpec, and get() returns a
 * new DefaultPickBannerRemoteApi holding that spec. The constructor only stores the module and the
 * two providers.
 */
package com.lorvarix.library.data.remote.comic.viewer.pickbanner.di;

import network.ServiceCreator;

import app.lorvarix.common.ServerProvider;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.remote.comic.viewer.pickbanner.DefaultPickBannerRemoteApi;
import com.lorvarix.library.data.remote.comic.viewer.pickbanner.PickBannerRemoteApiSpec;

import java.util.Objects;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PickBannerRemoteApiModule_ProvidePickBannerRemoteApiFactory implements Factory {
    private final PickBannerRemoteApiModule module;

    private final Provider<ServerProvider> serverProvider;

    private final Provider<Retrofit.Builder> builderProvider;

    public PickBannerRemoteApiModule_ProvidePickBannerRemoteApiFactory(PickBannerRemoteApiModule module, Provider<ServerProvider> serverProvider, Provider<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        PickBannerRemoteApiModule module = this.module;
        ServerProvider server = serverProvider.get();
        Retrofit.Builder builder = builderProvider.get();
        // These checks run after both providers have been queried, so a provider that throws fails
        // the call before any null check. A null value then ends the call with an exception.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(builder, "builder");
        DefaultPickBannerRemoteApi.Companion companion = DefaultPickBannerRemoteApi.Companion;
        // The spec uses the server's apiUrl with the "/v2/" path.
        PickBannerRemoteApiSpec spec = ServiceCreator.createService(server.apiUrl(), "/v2/", builder,
                PickBannerRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        Objects.requireNonNull(companion);
        return new DefaultPickBannerRemoteApi(spec);
    }
}
