/*
 * Creates the Dondog remote API. Each get reads a ServerProvider and a Retrofit.Builder and builds
 * a DondogRemoteApiSpec service on the server's Dondog host rather than its API host. It then
 * wraps that spec in a new DefaultDondogRemoteApi. The companion is fetched and null-checked, but
 * it is not used to build the result.
 */
package com.lorvarix.library.data.remote.dondog.di;

import com.lorvarix.library.data.remote.dondog.DefaultDondogRemoteApi;
import com.lorvarix.library.data.remote.dondog.DondogRemoteApiSpec;

import java.util.Objects;

import app.lorvarix.common.ServerProvider;

import retrofit2.Retrofit;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import network.ServiceCreator;

public final class DondogRemoteApiActivityModule_ProvideDondogRemoteApiFactory implements Provider {

    private final DondogRemoteApiActivityModule module;

    private final Provider<ServerProvider> serverProvider;

    private final Provider<Retrofit.Builder> builderProvider;

    public DondogRemoteApiActivityModule_ProvideDondogRemoteApiFactory(DondogRemoteApiActivityModule dondogRemoteApiActivityModule, Provider<ServerProvider> provider, Provider<Retrofit.Builder> provider2) {
        this.module = dondogRemoteApiActivityModule;
        this.serverProvider = provider;
        this.builderProvider = provider2;
    }

    @Override
    public Object get() {
        DondogRemoteApiActivityModule dondogRemoteApiActivityModule = this.module;
        ServerProvider server = this.serverProvider.get();
        Retrofit.Builder builder = this.builderProvider.get();
        Objects.requireNonNull(dondogRemoteApiActivityModule);
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(builder, "builder");
        DefaultDondogRemoteApi.Companion companion = DefaultDondogRemoteApi.Companion;
        // Unlike the comic APIs, the base is the Dondog host plus a bare slash, with no /v2/
        // segment. The last argument writes that base URL and create call as a Kotlin expression.
        DondogRemoteApiSpec spec = ServiceCreator.createService(server.getDondogHost(), "/", builder, DondogRemoteApiSpec.class, "builder.baseUrl(\"${server.dondogHost}/\").build().create(DondogRemoteApiSpec::class.java)");
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(spec, "spec");
        // The constructor is called directly, so every call returns a new DefaultDondogRemoteApi.
        return new DefaultDondogRemoteApi(spec);
    }
}
