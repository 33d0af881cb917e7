/*
 * Builds the behavior remote API on demand. The constructor only stores the module and two
 * providers, so neither provider is consulted until get() runs. get() then reads a ServerProvider
 * and a Retrofit.Builder, has ServiceCreator.createService build a BehaviorRemoteApiSpec for that
 * server, and wraps it in DefaultBehaviorRemoteApi.
 */
package com.lorvarix.library.data.remote.behavior.di;

import network.ServiceCreator;

import com.lorvarix.library.data.remote.behavior.BehaviorRemoteApiSpec;
import com.lorvarix.library.data.remote.behavior.DefaultBehaviorRemoteApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.lorvarix.common.ServerProvider;

public final class BehaviorRemoteApiModule_ProvideBehaviorRemoteApiFactory
        implements Factory {
    private final BehaviorRemoteApiModule module;

    private final Provider<ServerProvider> serverProvider;

    private final Provider<Retrofit.Builder> builderProvider;

    public BehaviorRemoteApiModule_ProvideBehaviorRemoteApiFactory(
            BehaviorRemoteApiModule module,
            Provider<ServerProvider> serverProvider,
            Provider<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    /**
     * Nothing is cached, so each call reads both providers again and returns a new spec and
     * wrapper. The result is typed Object because Factory is used raw, so callers must cast it. A
     * null ServerProvider fails with NullPointerException at getBaseUrl().
     */
    @Override
    public final Object get() {
        ServerProvider server = serverProvider.get();
        Retrofit.Builder builder = builderProvider.get();
        // Creates the spec service on the server's "/v2/" base URL.
        BehaviorRemoteApiSpec spec = ServiceCreator.createService(server.getBaseUrl(), "/v2/", builder,
                BehaviorRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        return new DefaultBehaviorRemoteApi(spec);
    }
}
