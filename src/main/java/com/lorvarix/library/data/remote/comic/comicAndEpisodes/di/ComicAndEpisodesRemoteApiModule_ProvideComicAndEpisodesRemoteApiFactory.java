package com.lorvarix.library.data.remote.comic.comicAndEpisodes.di;

import network.ServiceCreator;

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.ComicAndEpisodesRemoteApiSpec;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.DefaultComicAndEpisodesRemoteApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.lorvarix.common.ServerProvider;

/**
 * Supplies a DefaultComicAndEpisodesRemoteApi that wraps a ComicAndEpisodesRemoteApiSpec built
 * from the current server's base URL and the builder.
 */
public final class ComicAndEpisodesRemoteApiModule_ProvideComicAndEpisodesRemoteApiFactory
        implements Factory {
    private final ComicAndEpisodesRemoteApiModule module;

    private final Provider<ServerProvider> serverProvider;

    private final Provider<Retrofit.Builder> builderProvider;

    public ComicAndEpisodesRemoteApiModule_ProvideComicAndEpisodesRemoteApiFactory(
            ComicAndEpisodesRemoteApiModule module,
            Provider<ServerProvider> serverProvider,
            Provider<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    /**
     * Nothing is cached. Each call reads both providers again and returns a new spec and wrapper.
     * The call throws ClassCastException if the created object is not a
     * ComicAndEpisodesRemoteApiSpec.
     */
    @Override
    public final Object get() {
        ServerProvider server = serverProvider.get();
        Retrofit.Builder builder = builderProvider.get();
        // Creates the spec service on the server's "/v2/" base URL.
        ComicAndEpisodesRemoteApiSpec spec = ServiceCreator.createService(server.getBaseUrl(), "/v2/",
                builder, ComicAndEpisodesRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        return new DefaultComicAndEpisodesRemoteApi(spec);
    }
}
