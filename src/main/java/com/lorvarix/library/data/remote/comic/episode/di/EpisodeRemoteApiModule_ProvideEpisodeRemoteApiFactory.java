/*
 * Builds the episode remote API when asked. The constructor stores the module plus the server and
 * builder providers without calling them. get() resolves both, lets ServiceCreator.createService
 * produce an EpisodeRemoteApiSpec rooted at the server's base URL with "/v2/", and returns it
 * wrapped in DefaultEpisodeRemoteApi.
 */
package com.lorvarix.library.data.remote.comic.episode.di;

import network.ServiceCreator;

import com.lorvarix.library.data.remote.comic.episode.DefaultEpisodeRemoteApi;
import com.lorvarix.library.data.remote.comic.episode.EpisodeRemoteApiSpec;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.lorvarix.common.ServerProvider;

public final class EpisodeRemoteApiModule_ProvideEpisodeRemoteApiFactory
        implements Factory {
    private final EpisodeRemoteApiModule module;

    private final Provider<ServerProvider> serverProvider;

    private final Provider<Retrofit.Builder> builderProvider;

    public EpisodeRemoteApiModule_ProvideEpisodeRemoteApiFactory(
            EpisodeRemoteApiModule module,
            Provider<ServerProvider> serverProvider,
            Provider<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    /**
     * Both providers are read on each call, so a changed base URL or builder shows up in the next
     * object returned. The value is an uncast Object, and a null server fails at getBaseUrl().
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
