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
 * Builds the Dondog API on the Dondog host with root path "/", like
 * DondogRemoteApiActivityModule's factory. A new spec and wrapper are made on every call.
 */
public final class DondogRemoteApiModule_ProvideDondogRemoteApiFactory implements a_2 {

    private DondogRemoteApiModule module;

    private a_2<Server> serverProvider;

    private a_2<z_2.b_2> builderProvider;

    @Override
    public Object get() {
        DondogRemoteApiModule dondogRemoteApiModule = this.module;
        Server server = this.serverProvider.get();
        z_2.b_2 builder = this.builderProvider.get();
        Objects.requireNonNull(dondogRemoteApiModule);
        b_2.f(server, "server");
        b_2.f(builder, "builder");
        DefaultDondogRemoteApi.Companion companion = DefaultDondogRemoteApi.Companion;
        // The text argument mirrors the dondogHost-plus-"/" expression and should change with it.
        DondogRemoteApiSpec spec = (DondogRemoteApiSpec) ApiCreator.create(server.getDondogHost(), "/", builder, DondogRemoteApiSpec.class, "builder.baseUrl(\"${server.dondogHost}/\").build().create(DondogRemoteApiSpec::class.java)");
        Objects.requireNonNull(companion);
        b_2.f(spec, "spec");
        return new DefaultDondogRemoteApi(spec, null);
    }
}
