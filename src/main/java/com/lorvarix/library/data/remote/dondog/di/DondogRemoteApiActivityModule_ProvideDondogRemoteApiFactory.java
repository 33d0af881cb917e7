package com.lorvarix.library.data.remote.dondog.di;

import com.lorvarix.library.data.remote.dondog.DefaultDondogRemoteApi;
import com.lorvarix.library.data.remote.dondog.DondogRemoteApiSpec;

import java.util.Objects;

import server.Server;

import tx.z_2;

import vs.a_2;

import yb.b_2;

import api.ApiCreator;

/**
 * Creates the Dondog API on the server's Dondog host rather than its API host, with root path "/"
 * instead of "/v2/".
 */
public final class DondogRemoteApiActivityModule_ProvideDondogRemoteApiFactory implements a_2 {

    private final DondogRemoteApiActivityModule module;

    private final a_2<Server> serverProvider;

    private final a_2<z_2.b_2> builderProvider;

    public DondogRemoteApiActivityModule_ProvideDondogRemoteApiFactory(DondogRemoteApiActivityModule dondogRemoteApiActivityModule, a_2<Server> provider, a_2<z_2.b_2> provider2) {
        this.module = dondogRemoteApiActivityModule;
        this.serverProvider = provider;
        this.builderProvider = provider2;
    }

    @Override
    public Object get() {
        DondogRemoteApiActivityModule dondogRemoteApiActivityModule = this.module;
        Server server = this.serverProvider.get();
        z_2.b_2 builder = this.builderProvider.get();
        Objects.requireNonNull(dondogRemoteApiActivityModule);
        b_2.f(server, "server");
        b_2.f(builder, "builder");
        DefaultDondogRemoteApi.Companion companion = DefaultDondogRemoteApi.Companion;
        // For a Dondog host H the base is H followed by "/". The text argument restates that
        // expression, so keep it in step if the host or path changes.
        DondogRemoteApiSpec spec = (DondogRemoteApiSpec) ApiCreator.create(server.getDondogHost(), "/", builder, DondogRemoteApiSpec.class, "builder.baseUrl(\"${server.dondogHost}/\").build().create(DondogRemoteApiSpec::class.java)");
        Objects.requireNonNull(companion);
        b_2.f(spec, "spec");
        return new DefaultDondogRemoteApi(spec, null);
    }
}
