/*
 * Supplies a ComicEpisodePickRemoteDataSource by taking a ComicEpisodePickRemoteApi from a stored
 * provider and passing it to the module's provideComicEpisodePickRemoteDataSource method. The
 * create overloads only record the module and provider, and nothing is resolved until get() runs.
 * This class holds no cached result, so repeated get() calls reach the provider and the module
 * every time.
 */
package com.lorvarix.library.data.remote.comic.episode.pick.di;

import com.lorvarix.library.data.remote.comic.episode.pick.ComicEpisodePickRemoteApi;
import com.lorvarix.library.data.remote.comic.episode.pick.ComicEpisodePickRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class ComicEpisodePickRemoteDataSourceModule_ProvideComicEpisodePickRemoteDataSourceFactory implements InjectProvider {
    private final ComicEpisodePickRemoteDataSourceModule module;
    /**
     * get() reads this provider on every call rather than once at construction, so the module
     * receives whatever api the provider yields at that moment.
     */
    private final InjectProvider apiProvider;

    public ComicEpisodePickRemoteDataSourceModule_ProvideComicEpisodePickRemoteDataSourceFactory(ComicEpisodePickRemoteDataSourceModule module, InjectProvider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static ComicEpisodePickRemoteDataSourceModule_ProvideComicEpisodePickRemoteDataSourceFactory create(ComicEpisodePickRemoteDataSourceModule module, RetrofitBuilderProvider apiFactory) {
        // Wrapping a RetrofitBuilderProvider in a DelegatingProvider lets it fill the same
        // InjectProvider field the other overload sets directly.
        return new ComicEpisodePickRemoteDataSourceModule_ProvideComicEpisodePickRemoteDataSourceFactory(module, new DelegatingProvider(apiFactory));
    }

    public static ComicEpisodePickRemoteDataSourceModule_ProvideComicEpisodePickRemoteDataSourceFactory create(ComicEpisodePickRemoteDataSourceModule module, InjectProvider api) {
        return new ComicEpisodePickRemoteDataSourceModule_ProvideComicEpisodePickRemoteDataSourceFactory(module, api);
    }

    @Override
    public ComicEpisodePickRemoteDataSource get() {
        // The provider's output is cast without a check, so a value that is not a
        // ComicEpisodePickRemoteApi throws ClassCastException here before the module runs.
        return provideComicEpisodePickRemoteDataSource(this.module, (ComicEpisodePickRemoteApi) this.apiProvider.get());
    }

    /**
     * This can be called without a factory instance. The module's result goes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ComicEpisodePickRemoteDataSource provideComicEpisodePickRemoteDataSource(ComicEpisodePickRemoteDataSourceModule instance, ComicEpisodePickRemoteApi api) {
        ComicEpisodePickRemoteDataSource source = instance.provideComicEpisodePickRemoteDataSource(api);
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }
}
