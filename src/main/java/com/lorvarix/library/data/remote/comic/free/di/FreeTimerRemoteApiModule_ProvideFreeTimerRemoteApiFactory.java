/*
 * Builds the free-timer remote API each time get() is called. It takes a ServerProvider and a
 * Retrofit.Builder from the injected providers and null-checks them along with the module.
 * ServiceCreator.createService turns them into a FreeTimerRemoteApiSpec, which is wrapped in a new
 * DefaultFreeTimerRemoteApi. The constructor only stores its three arguments, and get() reads them
 * without changing them.
 */
package com.lorvarix.library.data.remote.comic.free.di;

import network.ServiceCreator;

import app.lorvarix.common.ServerProvider;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.remote.comic.free.DefaultFreeTimerRemoteApi;
import com.lorvarix.library.data.remote.comic.free.FreeTimerRemoteApiSpec;

import java.util.Objects;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FreeTimerRemoteApiModule_ProvideFreeTimerRemoteApiFactory implements Factory {
    private final FreeTimerRemoteApiModule module;

    private final Provider<ServerProvider> serverProvider;

    private final Provider<Retrofit.Builder> builderProvider;

    public FreeTimerRemoteApiModule_ProvideFreeTimerRemoteApiFactory(FreeTimerRemoteApiModule module, Provider<ServerProvider> serverProvider, Provider<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        FreeTimerRemoteApiModule module = this.module;
        ServerProvider server = serverProvider.get();
        Retrofit.Builder builder = builderProvider.get();
        // A null module, server or builder ends the call with an exception before any service is
        // created.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(builder, "builder");
        DefaultFreeTimerRemoteApi.Companion companion = DefaultFreeTimerRemoteApi.Companion;
        // The spec is rooted at the server's apiUrl with the "/v2/" path, the same base the
        // preference and pick-banner factories use.
        FreeTimerRemoteApiSpec spec = ServiceCreator.createService(server.apiUrl(), "/v2/", builder, FreeTimerRemoteApiSpec.class,
                "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        Objects.requireNonNull(companion);
        return new DefaultFreeTimerRemoteApi(spec);
    }
}
