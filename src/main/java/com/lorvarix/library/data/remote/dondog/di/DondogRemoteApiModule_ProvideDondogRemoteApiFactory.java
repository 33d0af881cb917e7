package com.lorvarix.library.data.remote.dondog.di;

import com.lorvarix.library.data.remote.dondog.DefaultDondogRemoteApi;
import com.lorvarix.library.data.remote.dondog.DondogRemoteApiSpec;

import java.util.Objects;

import server.Server;

import retrofit2.Retrofit;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import api.ApiCreator;

/**
 * Builds the Dondog API on the Dondog host with root path "/", like
 * DondogRemoteApiActivityModule's factory. A new spec and wrapper are made on every call.
 */
public final class DondogRemoteApiModule_ProvideDondogRemoteApiFactory implements Provider {

    private DondogRemoteApiModule module;

    private Provider<Server> serverProvider;

    private Provider<Retrofit.Builder> builderProvider;

    @Override
    public Object get() {
        DondogRemoteApiModule dondogRemoteApiModule = this.module;
        Server server = this.serverProvider.get();
        Retrofit.Builder builder = this.builderProvider.get();
        Objects.requireNonNull(dondogRemoteApiModule);
        Intrinsics.f(server, "server");
        Intrinsics.f(builder, "builder");
        DefaultDondogRemoteApi.Companion companion = DefaultDondogRemoteApi.Companion;
        // The text argument mirrors the dondogHost-plus-"/" expression and should change with it.
        DondogRemoteApiSpec spec = (DondogRemoteApiSpec) ApiCreator.create(server.getDondogHost(), "/", builder, DondogRemoteApiSpec.class, "builder.baseUrl(\"${server.dondogHost}/\").build().create(DondogRemoteApiSpec::class.java)");
        Objects.requireNonNull(companion);
        Intrinsics.f(spec, "spec");
        return new DefaultDondogRemoteApi(spec, null);
    }
}
