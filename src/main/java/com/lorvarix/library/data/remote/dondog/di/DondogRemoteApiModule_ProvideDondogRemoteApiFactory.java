/*
 * Creates a DefaultDondogRemoteApi on each get. It reads a ServerProvider and a Retrofit.Builder,
 * builds a DondogRemoteApiSpec service on the server's Dondog host with a root path of a single
 * slash, and passes that spec to the constructor. Its steps match
 * DondogRemoteApiActivityModule_ProvideDondogRemoteApiFactory one for one, and only the module
 * type differs.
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

public final class DondogRemoteApiModule_ProvideDondogRemoteApiFactory implements Provider {

    private DondogRemoteApiModule module;

    private Provider<ServerProvider> serverProvider;

    private Provider<Retrofit.Builder> builderProvider;

    public DondogRemoteApiModule_ProvideDondogRemoteApiFactory(DondogRemoteApiModule dondogRemoteApiModule, Provider<ServerProvider> provider, Provider<Retrofit.Builder> provider2) {
        this.module = dondogRemoteApiModule;
        this.serverProvider = provider;
        this.builderProvider = provider2;
    }

    @Override
    public Object get() {
        DondogRemoteApiModule dondogRemoteApiModule = this.module;
        ServerProvider server = this.serverProvider.get();
        Retrofit.Builder builder = this.builderProvider.get();
        Objects.requireNonNull(dondogRemoteApiModule);
        // Server and builder are checked under their parameter names before createService. A null
        // from either provider fails before any service is built.
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(builder, "builder");
        DefaultDondogRemoteApi.Companion companion = DefaultDondogRemoteApi.Companion;
        DondogRemoteApiSpec spec = ServiceCreator.createService(server.getDondogHost(), "/", builder, DondogRemoteApiSpec.class, "builder.baseUrl(\"${server.dondogHost}/\").build().create(DondogRemoteApiSpec::class.java)");
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(spec, "spec");
        return new DefaultDondogRemoteApi(spec);
    }
}
