package com.lorvarix.library.data.remote.comic.comicAndEpisodes.di;

import androidx.fragment.app.p0_2;

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.ComicAndEpisodesRemoteApiSpec;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.DefaultComicAndEpisodesRemoteApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

import server.Server;

/**
 * Supplies a DefaultComicAndEpisodesRemoteApi that wraps a ComicAndEpisodesRemoteApiSpec built
 * from the current server's base URL and the builder.
 */
public final class ComicAndEpisodesRemoteApiModule_ProvideComicAndEpisodesRemoteApiFactory
        implements Factory {
    private final ComicAndEpisodesRemoteApiModule module;

    private final Provider<Server> serverProvider;

    private final Provider<Retrofit.Builder> builderProvider;

    public ComicAndEpisodesRemoteApiModule_ProvideComicAndEpisodesRemoteApiFactory(
            ComicAndEpisodesRemoteApiModule module,
            Provider<Server> serverProvider,
            Provider<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    /**
     * Nothing is cached. Each call reads both providers again and returns a new spec and wrapper.
     * The cast throws ClassCastException if the created object is not a
     * ComicAndEpisodesRemoteApiSpec.
     */
    @Override
    public final Object get() {
        Server server = serverProvider.get();
        Retrofit.Builder builder = builderProvider.get();
        // Creates the spec service on the server's "/v2/" base URL.
        ComicAndEpisodesRemoteApiSpec spec = (ComicAndEpisodesRemoteApiSpec) p0_2.d(server.getBaseUrl(), "/v2/",
                builder, ComicAndEpisodesRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        return new DefaultComicAndEpisodesRemoteApi(spec);
    }
}
