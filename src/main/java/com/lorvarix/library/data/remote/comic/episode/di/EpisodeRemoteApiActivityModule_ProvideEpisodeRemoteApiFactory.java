package com.lorvarix.library.data.remote.comic.episode.di;

import androidx.fragment.app.p0_2;

import com.lorvarix.library.data.remote.comic.episode.DefaultEpisodeRemoteApi;
import com.lorvarix.library.data.remote.comic.episode.EpisodeRemoteApiSpec;

import ky.z_2;

import mt.a_2;

import ns.b_2;

import server.Server;

/**
 * Supplies a DefaultEpisodeRemoteApi for EpisodeRemoteApiActivityModule. It is built the same way
 * as in EpisodeRemoteApiModule's factory, on the "/v2/" path.
 */
public final class EpisodeRemoteApiActivityModule_ProvideEpisodeRemoteApiFactory
        implements b_2 {

    private EpisodeRemoteApiActivityModule module;
    private a_2<Server> serverProvider;
    private a_2<z_2.b_2> builderProvider;

    /**
     * Each call creates a new spec and a new wrapper, and nothing is cached.
     */
    @Override
    public final Object get() {
        Server server = serverProvider.get();
        z_2.b_2 builder = builderProvider.get();
        // Creates the spec service on the server's "/v2/" base URL.
        EpisodeRemoteApiSpec spec = (EpisodeRemoteApiSpec) p0_2.d(server.getBaseUrl(), "/v2/", builder,
                EpisodeRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        return new DefaultEpisodeRemoteApi(spec);
    }
}
