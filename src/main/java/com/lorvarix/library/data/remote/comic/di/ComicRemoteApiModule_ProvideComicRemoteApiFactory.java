/*
 * Supplies a ComicRemoteApi by asking a stored provider for a RemoteApiFactory and handing it to
 * the module's provideComicRemoteApi method. The create overloads only store their arguments, and
 * the real work waits for get(). This class keeps no result, so each get() repeats the provider
 * lookup and the module call.
 */
package com.lorvarix.library.data.remote.comic.di;

import com.lorvarix.library.data.remote.comic.ComicRemoteApi;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class ComicRemoteApiModule_ProvideComicRemoteApiFactory implements InjectProvider {
    private final ComicRemoteApiModule module;
    private final InjectProvider factoryProvider;

    public ComicRemoteApiModule_ProvideComicRemoteApiFactory(ComicRemoteApiModule module, InjectProvider factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    public static ComicRemoteApiModule_ProvideComicRemoteApiFactory create(ComicRemoteApiModule module, RetrofitBuilderProvider factoryProvider) {
        // The DelegatingProvider wrapper makes a RetrofitBuilderProvider usable as the
        // InjectProvider that get() reads.
        return new ComicRemoteApiModule_ProvideComicRemoteApiFactory(module, new DelegatingProvider(factoryProvider));
    }

    public static ComicRemoteApiModule_ProvideComicRemoteApiFactory create(ComicRemoteApiModule module, InjectProvider factory) {
        return new ComicRemoteApiModule_ProvideComicRemoteApiFactory(module, factory);
    }

    @Override
    public ComicRemoteApi get() {
        return provideComicRemoteApi(this.module, (RemoteApiFactory) this.factoryProvider.get());
    }

    public static ComicRemoteApi provideComicRemoteApi(ComicRemoteApiModule instance, RemoteApiFactory factory) {
        ComicRemoteApi api = instance.provideComicRemoteApi(factory);
        // A null from the module fails here instead of reaching the caller.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
