/*
 * Produces a GenreRemoteDataSource from a GenreRemoteApi. get() pulls the API from the injected
 * provider, casts it, and passes it to GenreRemoteDataSourceModule, whose result must be non-null.
 * The provider is queried on every get(), so whether the same API or data source comes back
 * depends on that provider and the module.
 */
package com.lorvarix.library.data.remote.genre.di;

import com.lorvarix.library.data.remote.genre.GenreRemoteApi;
import com.lorvarix.library.data.remote.genre.GenreRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class GenreRemoteDataSourceModule_ProvideGenreRemoteDataSourceFactory implements InjectProvider {
    private final GenreRemoteDataSourceModule module;

    private final InjectProvider apiProvider;

    /**
     * The builder provider is wrapped in a DelegatingProvider, and whatever that yields is cast to
     * GenreRemoteApi when get() runs.
     */
    public static GenreRemoteDataSourceModule_ProvideGenreRemoteDataSourceFactory create(GenreRemoteDataSourceModule module, RetrofitBuilderProvider builderProvider) {
        return new GenreRemoteDataSourceModule_ProvideGenreRemoteDataSourceFactory(module, new DelegatingProvider(builderProvider));
    }

    public static GenreRemoteDataSourceModule_ProvideGenreRemoteDataSourceFactory create(GenreRemoteDataSourceModule module, InjectProvider apiProvider) {
        return new GenreRemoteDataSourceModule_ProvideGenreRemoteDataSourceFactory(module, apiProvider);
    }

    @Override
    public GenreRemoteDataSource get() {
        return provideGenreRemoteDataSource(module, (GenreRemoteApi) apiProvider.get());
    }

    public GenreRemoteDataSourceModule_ProvideGenreRemoteDataSourceFactory(GenreRemoteDataSourceModule module, InjectProvider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * checkNotNullFromProvides turns a null from the module into a NullPointerException.
     */
    public static GenreRemoteDataSource provideGenreRemoteDataSource(GenreRemoteDataSourceModule instance, GenreRemoteApi api) {
        GenreRemoteDataSource provides = instance.provideGenreRemoteDataSource(api);
        Preconditions.checkNotNullFromProvides(provides);
        return provides;
    }
}
