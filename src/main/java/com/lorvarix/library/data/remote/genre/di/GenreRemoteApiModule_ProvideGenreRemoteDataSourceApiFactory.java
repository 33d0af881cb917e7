/*
 * Builds a GenreRemoteApi for injection. get() asks the injected provider for a RemoteApiFactory,
 * passes it to GenreRemoteApiModule.provideGenreRemoteDataSourceApi, and returns the result only
 * if it is non-null. Nothing is cached, so every get() repeats both steps.
 */
package com.lorvarix.library.data.remote.genre.di;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.genre.GenreRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class GenreRemoteApiModule_ProvideGenreRemoteDataSourceApiFactory implements InjectProvider {
    private final GenreRemoteApiModule module;
    private final InjectProvider factoryProvider;

    /**
     * A DelegatingProvider adapts the RetrofitBuilderProvider to InjectProvider, and get() casts
     * what it yields to RemoteApiFactory.
     */
    public static GenreRemoteApiModule_ProvideGenreRemoteDataSourceApiFactory create(GenreRemoteApiModule module, RetrofitBuilderProvider builderProvider) {
        return new GenreRemoteApiModule_ProvideGenreRemoteDataSourceApiFactory(module, new DelegatingProvider(builderProvider));
    }

    /**
     * The given provider is used as is, so it must yield a RemoteApiFactory for the cast in get()
     * to succeed.
     */
    public static GenreRemoteApiModule_ProvideGenreRemoteDataSourceApiFactory create(GenreRemoteApiModule module, InjectProvider factoryProvider) {
        return new GenreRemoteApiModule_ProvideGenreRemoteDataSourceApiFactory(module, factoryProvider);
    }

    @Override
    public GenreRemoteApi get() {
        return provideGenreRemoteDataSourceApi(module, (RemoteApiFactory) factoryProvider.get());
    }

    public GenreRemoteApiModule_ProvideGenreRemoteDataSourceApiFactory(GenreRemoteApiModule module, InjectProvider factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    /**
     * A null from the module makes checkNotNullFromProvides throw a NullPointerException, so null
     * never reaches the caller.
     */
    public static GenreRemoteApi provideGenreRemoteDataSourceApi(GenreRemoteApiModule instance, RemoteApiFactory factory) {
        GenreRemoteApi provides = instance.provideGenreRemoteDataSourceApi(factory);
        Preconditions.checkNotNullFromProvides(provides);
        return provides;
    }
}
