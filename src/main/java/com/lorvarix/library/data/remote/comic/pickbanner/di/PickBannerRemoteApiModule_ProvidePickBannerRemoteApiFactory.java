package com.lorvarix.library.data.remote.comic.pickbanner.di;

import com.lorvarix.library.data.remote.comic.pickbanner.DefaultPickBannerRemoteApi;
import com.lorvarix.library.data.remote.comic.pickbanner.PickBannerRemoteApiSpec;

import java.util.Objects;

import server.Server;

import tx.z_2;

import vs.a_2;

import yb.b_2;

import api.ApiCreator;

/**
 * Creates the pick banner API on the server's API host under "/v2/", the same base as the comic
 * notification API.
 */
public final class PickBannerRemoteApiModule_ProvidePickBannerRemoteApiFactory implements a_2 {

    private final PickBannerRemoteApiModule module;

    private final a_2<Server> serverProvider;

    private final a_2<z_2.b_2> builderProvider;

    public PickBannerRemoteApiModule_ProvidePickBannerRemoteApiFactory(PickBannerRemoteApiModule pickBannerRemoteApiModule, a_2<Server> provider, a_2<z_2.b_2> provider2) {
        this.module = pickBannerRemoteApiModule;
        this.serverProvider = provider;
        this.builderProvider = provider2;
    }

    @Override
    public Object get() {
        PickBannerRemoteApiModule pickBannerRemoteApiModule = this.module;
        Server server = this.serverProvider.get();
        z_2.b_2 builder = this.builderProvider.get();
        Objects.requireNonNull(pickBannerRemoteApiModule);
        b_2.f(server, "server");
        b_2.f(builder, "builder");
        DefaultPickBannerRemoteApi.Companion companion = DefaultPickBannerRemoteApi.Companion;
        // Companion is read above but only checked after the spec is created, so a missing
        // companion surfaces after create has already run. The text argument mirrors host plus
        // "/v2/" and should change with them.
        PickBannerRemoteApiSpec spec = (PickBannerRemoteApiSpec) ApiCreator.create(server.getApiHost(), "/v2/", builder, PickBannerRemoteApiSpec.class, "builder.baseUrl(\"${server.apiHost}/v2/\").build().create(PickBannerRemoteApiSpec::class.java)");
        Objects.requireNonNull(companion);
        b_2.f(spec, "spec");
        return new DefaultPickBannerRemoteApi(spec, null);
    }
}
