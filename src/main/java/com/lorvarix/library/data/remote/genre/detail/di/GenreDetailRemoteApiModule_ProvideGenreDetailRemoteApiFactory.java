/*
 * Supplies a GenreDetailRemoteApi on demand. It takes a RemoteApiFactory from an injected
 * provider, hands it to GenreDetailRemoteApiModule, and rejects a null result. Either create
 * overload, or the constructor, sets up the module and provider. get() then runs the whole chain
 * on every call, and nothing is cached here.
 */
package com.lorvarix.library.data.remote.genre.detail.di;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.genre.detail.GenreDetailRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class GenreDetailRemoteApiModule_ProvideGenreDetailRemoteApiFactory implements InjectProvider {
    private final GenreDetailRemoteApiModule module;
    private final InjectProvider factoryProvider;

    /**
     * The builder provider is wrapped in a DelegatingProvider so that it fits the InjectProvider
     * field. get() later casts whatever that wrapper yields to RemoteApiFactory.
     */
    public static GenreDetailRemoteApiModule_ProvideGenreDetailRemoteApiFactory create(GenreDetailRemoteApiModule module, RetrofitBuilderProvider builderProvider) {
        return new GenreDetailRemoteApiModule_ProvideGenreDetailRemoteApiFactory(module, new DelegatingProvider(builderProvider));
    }

    public static  GenreDetailRemoteApiModule_ProvideGenreDetailRemoteApiFactory create(GenreDetailRemoteApiModule module, InjectProvider factoryProvider) {
        return new GenreDetailRemoteApiModule_ProvideGenreDetailRemoteApiFactory(module, factoryProvider);
    }

    @Override
    public GenreDetailRemoteApi get() {
        return provideGenreDetailRemoteApi(module, (RemoteApiFactory) factoryProvider.get());
    }

    public GenreDetailRemoteApiModule_ProvideGenreDetailRemoteApiFactory(GenreDetailRemoteApiModule module, InjectProvider factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    /**
     * Both get() and outside callers use this method. checkNotNullFromProvides throws a
     * NullPointerException if the module returns null, so a returned API is never null.
     */
    public static GenreDetailRemoteApi provideGenreDetailRemoteApi(GenreDetailRemoteApiModule instance, RemoteApiFactory factory) {
        GenreDetailRemoteApi provides = instance.provideGenreDetailRemoteApi(factory);
        Preconditions.checkNotNullFromProvides(provides);
        return provides;
    }
}
