/*
 * Dagger factory that builds a GenrePlusRemoteDataSource from a module and a provider of
 * GenrePlusRemoteApi. The constructor and create() only store them. Each get() takes an api from
 * the provider, casts it and passes it to the static provide method, which calls the module. No
 * result is cached in this class, so each get() yields whatever the module returns for that call.
 */
package com.lorvarix.library.data.remote.genre.detail.di;

import dagger.internal.Factory;

import com.lorvarix.library.data.remote.genre.detail.GenrePlusRemoteApi;
import com.lorvarix.library.data.remote.genre.detail.GenrePlusRemoteDataSource;

import javax.inject.Provider;

public final class GenrePlusRemoteDataSourceModule_ProvideGenrePlusRemoteDataSourceFactory implements Factory {
    /**
     * The Provider is a raw type, so the api it yields is cast in get().
     */
    private final Provider apiProvider;
    private final GenrePlusRemoteDataSourceModule module;

    public GenrePlusRemoteDataSourceModule_ProvideGenrePlusRemoteDataSourceFactory(GenrePlusRemoteDataSourceModule module, Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static GenrePlusRemoteDataSourceModule_ProvideGenrePlusRemoteDataSourceFactory create(GenrePlusRemoteDataSourceModule module, Provider apiProvider) {
        return new GenrePlusRemoteDataSourceModule_ProvideGenrePlusRemoteDataSourceFactory(module, apiProvider);
    }

    /**
     * Delegates to the module, then hands the result to Preconditions.checkNotNullFromProvides before returning it, so the static
     * path and get() both pass through that call.
     */
    public static GenrePlusRemoteDataSource provideGenrePlusRemoteDataSource(GenrePlusRemoteDataSourceModule module, GenrePlusRemoteApi api) {
        GenrePlusRemoteDataSource provideGenrePlusRemoteDataSource = module.provideGenrePlusRemoteDataSource(api);
        dagger.internal.Preconditions.checkNotNullFromProvides(provideGenrePlusRemoteDataSource);
        return provideGenrePlusRemoteDataSource;
    }

    @Override
    public GenrePlusRemoteDataSource get() {
        // The api provider is asked for a value on every call, before the module is invoked.
        return provideGenrePlusRemoteDataSource(this.module, (GenrePlusRemoteApi) this.apiProvider.get());
    }
}
