/*
 * Supplies a ComicEpisodePickRemoteApi by taking a RemoteApiFactory from a stored provider and
 * handing it to the module's provideComicEpisodePickRemoteApi method. The create overloads only
 * build the factory around a module and a provider. Each get() then resolves the factory and calls
 * the module afresh, because this class keeps no result between calls.
 */
package com.lorvarix.library.data.remote.comic.episode.pick.di;

import com.lorvarix.library.data.remote.comic.episode.pick.ComicEpisodePickRemoteApi;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class ComicEpisodePickRemoteApiModule_ProvideComicEpisodePickRemoteApiFactory implements InjectProvider {
    private final ComicEpisodePickRemoteApiModule module;
    /**
     * get() reads this provider on every call, not once when the factory is built, so the module
     * receives whatever the provider returns at that moment.
     */
    private final InjectProvider factoryProvider;

    public ComicEpisodePickRemoteApiModule_ProvideComicEpisodePickRemoteApiFactory(ComicEpisodePickRemoteApiModule module, InjectProvider factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    public static ComicEpisodePickRemoteApiModule_ProvideComicEpisodePickRemoteApiFactory create(ComicEpisodePickRemoteApiModule module, RetrofitBuilderProvider factoryProvider) {
        // The DelegatingProvider wrapper lets a RetrofitBuilderProvider stand in the
        // InjectProvider field that get() reads.
        return new ComicEpisodePickRemoteApiModule_ProvideComicEpisodePickRemoteApiFactory(module, new DelegatingProvider(factoryProvider));
    }

    public static ComicEpisodePickRemoteApiModule_ProvideComicEpisodePickRemoteApiFactory create(ComicEpisodePickRemoteApiModule module, InjectProvider factory) {
        return new ComicEpisodePickRemoteApiModule_ProvideComicEpisodePickRemoteApiFactory(module, factory);
    }

    @Override
    public ComicEpisodePickRemoteApi get() {
        // The cast is unchecked, so a provider value that is not a RemoteApiFactory throws
        // ClassCastException before the module is called.
        return provideComicEpisodePickRemoteApi(this.module, (RemoteApiFactory) this.factoryProvider.get());
    }

    /**
     * The module's result passes through Preconditions.checkNotNullFromProvides before the caller sees it.
     */
    public static ComicEpisodePickRemoteApi provideComicEpisodePickRemoteApi(ComicEpisodePickRemoteApiModule instance, RemoteApiFactory factory) {
        ComicEpisodePickRemoteApi api = instance.provideComicEpisodePickRemoteApi(factory);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
