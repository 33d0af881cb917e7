package com.lorvarix.library.data.remote.bundle.di;

import androidx.fragment.app.p0_2;

import com.lorvarix.library.data.remote.bundle.BundleRemoteApiSpec;
import com.lorvarix.library.data.remote.bundle.DefaultBundleRemoteApi;

import ky.z_2;

import mt.a_2;

import ns.b_2;

import server.Server;

/**
 * Supplies a DefaultBundleRemoteApi that wraps a BundleRemoteApiSpec built from the current
 * server's base URL and the builder.
 */
public final class BundleRemoteApiModule_ProvideBundleRemoteApiFactory
        implements b_2 {
    private final BundleRemoteApiModule module;

    private final a_2<Server> serverProvider;

    private final a_2<z_2.b_2> builderProvider;

    public BundleRemoteApiModule_ProvideBundleRemoteApiFactory(
            BundleRemoteApiModule module,
            a_2<Server> serverProvider,
            a_2<z_2.b_2> builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    /**
     * No instance is kept. Each call fetches the server and the builder again and returns a fresh
     * spec and wrapper, so any sharing is up to the caller.
     */
    @Override
    public final Object get() {
        Server server = serverProvider.get();
        z_2.b_2 builder = builderProvider.get();
        // Creates the spec service on the server's "/v2/" base URL.
        BundleRemoteApiSpec spec = (BundleRemoteApiSpec) p0_2.d(server.getBaseUrl(), "/v2/", builder,
                BundleRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        return new DefaultBundleRemoteApi(spec);
    }
}
