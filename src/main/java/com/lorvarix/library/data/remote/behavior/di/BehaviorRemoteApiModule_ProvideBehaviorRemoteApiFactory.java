package com.lorvarix.library.data.remote.behavior.di;

import androidx.fragment.app.p0_2;

import com.lorvarix.library.data.remote.behavior.BehaviorRemoteApiSpec;
import com.lorvarix.library.data.remote.behavior.DefaultBehaviorRemoteApi;

import ky.z_2;

import mt.a_2;

import ns.b_2;

import server.Server;

/**
 * Supplies a DefaultBehaviorRemoteApi that wraps a BehaviorRemoteApiSpec built from the current
 * server's base URL and the builder.
 */
public final class BehaviorRemoteApiModule_ProvideBehaviorRemoteApiFactory
        implements b_2 {
    private final BehaviorRemoteApiModule module;

    private final a_2<Server> serverProvider;

    private final a_2<z_2.b_2> builderProvider;

    public BehaviorRemoteApiModule_ProvideBehaviorRemoteApiFactory(
            BehaviorRemoteApiModule module,
            a_2<Server> serverProvider,
            a_2<z_2.b_2> builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    /**
     * Nothing is cached here. Each call reads both providers again and returns a new spec and a
     * new wrapper, so any reuse must come from the caller.
     */
    @Override
    public final Object get() {
        Server server = serverProvider.get();
        z_2.b_2 builder = builderProvider.get();
        // Creates the spec service on the server's "/v2/" base URL.
        BehaviorRemoteApiSpec spec = (BehaviorRemoteApiSpec) p0_2.d(server.getBaseUrl(), "/v2/", builder,
                BehaviorRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        return new DefaultBehaviorRemoteApi(spec);
    }
}
