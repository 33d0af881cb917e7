/*
 * Supplies a ComicEpisodeRemoteApi by asking a stored provider for a RemoteApiFactory and passing
 * it to the module's provideComicEpisodeRemoteApi method. Either create overload only stores the
 * module and the provider. Resolution waits for get(), and since nothing is cached in this class,
 * each get() repeats the provider lookup and the module call.
 */
package com.lorvarix.library.data.remote.comic.episode.di;

import com.lorvarix.library.data.remote.comic.episode.ComicEpisodeRemoteApi;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class ComicEpisodeRemoteApiModule_ProvideComicEpisodeRemoteApiFactory implements InjectProvider {
    private final ComicEpisodeRemoteApiModule module;
    private final InjectProvider factoryProvider;

    public ComicEpisodeRemoteApiModule_ProvideComicEpisodeRemoteApiFactory(ComicEpisodeRemoteApiModule module, InjectProvider factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    public static ComicEpisodeRemoteApiModule_ProvideComicEpisodeRemoteApiFactory create(ComicEpisodeRemoteApiModule module, RetrofitBuilderProvider factoryProvider) {
        // A RetrofitBuilderProvider is wrapped in a DelegatingProvider so it can fill the
        // InjectProvider field.
        return new ComicEpisodeRemoteApiModule_ProvideComicEpisodeRemoteApiFactory(module, new DelegatingProvider(factoryProvider));
    }

    public static ComicEpisodeRemoteApiModule_ProvideComicEpisodeRemoteApiFactory create(ComicEpisodeRemoteApiModule module, InjectProvider factory) {
        return new ComicEpisodeRemoteApiModule_ProvideComicEpisodeRemoteApiFactory(module, factory);
    }

    @Override
    public ComicEpisodeRemoteApi get() {
        // The provider's output is cast without a check, so anything other than a RemoteApiFactory
        // throws ClassCastException here.
        return provideComicEpisodeRemoteApi(this.module, (RemoteApiFactory) this.factoryProvider.get());
    }

    public static ComicEpisodeRemoteApi provideComicEpisodeRemoteApi(ComicEpisodeRemoteApiModule instance, RemoteApiFactory factory) {
        ComicEpisodeRemoteApi api = instance.provideComicEpisodeRemoteApi(factory);
        // A null from the module fails here instead of reaching the caller.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
