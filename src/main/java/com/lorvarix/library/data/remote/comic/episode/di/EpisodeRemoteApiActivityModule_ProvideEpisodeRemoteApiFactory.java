/*
 * Creates the episode remote API with the same steps as the non-Activity episode API factory.
 * get() reads a ServerProvider and a Retrofit.Builder, builds an EpisodeRemoteApiSpec for the
 * server's "/v2/" base URL through ServiceCreator.createService, and wraps it in
 * DefaultEpisodeRemoteApi.
 */
package com.lorvarix.library.data.remote.comic.episode.di;

import network.ServiceCreator;

import com.lorvarix.library.data.remote.comic.episode.DefaultEpisodeRemoteApi;
import com.lorvarix.library.data.remote.comic.episode.EpisodeRemoteApiSpec;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.lorvarix.common.ServerProvider;

public final class EpisodeRemoteApiActivityModule_ProvideEpisodeRemoteApiFactory
        implements Factory {

    /**
     * These fields are not final, but only the constructor assigns them.
     */
    private EpisodeRemoteApiActivityModule module;
    private Provider<ServerProvider> serverProvider;
    private Provider<Retrofit.Builder> builderProvider;

    public EpisodeRemoteApiActivityModule_ProvideEpisodeRemoteApiFactory(EpisodeRemoteApiActivityModule module, Provider<ServerProvider> serverProvider, Provider<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    /**
     * A new spec and wrapper are built on every call, with no caching. The result is a raw Object,
     * and a null ServerProvider throws NullPointerException at getBaseUrl().
     */
    @Override
    public final Object get() {
        ServerProvider server = serverProvider.get();
        Retrofit.Builder builder = builderProvider.get();
        // Creates the spec service on the server's "/v2/" base URL.
        EpisodeRemoteApiSpec spec = ServiceCreator.createService(server.getBaseUrl(), "/v2/", builder,
                EpisodeRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        return new DefaultEpisodeRemoteApi(spec);
    }
}
