/*
 * Supplies a GenreDetailRemoteDataSource by fetching a GenreDetailRemoteApi from an injected
 * provider and passing it to GenreDetailRemoteDataSourceModule, with a null check on the module's
 * result. Each get() asks the API provider afresh, so the module method also runs each time. Any
 * reuse of instances has to come from the provider or the module.
 */
package com.lorvarix.library.data.remote.genre.detail.di;

import com.lorvarix.library.data.remote.genre.detail.GenreDetailRemoteApi;
import com.lorvarix.library.data.remote.genre.detail.GenreDetailRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class GenreDetailRemoteDataSourceModule_ProvideGenreDetailRemoteDataSourceFactory implements InjectProvider {
    private final GenreDetailRemoteDataSourceModule module;

    private final InjectProvider apiProvider;

    /**
     * The builder provider is wrapped in a DelegatingProvider, and get() later casts that
     * wrapper's output to GenreDetailRemoteApi.
     */
    public static GenreDetailRemoteDataSourceModule_ProvideGenreDetailRemoteDataSourceFactory create(GenreDetailRemoteDataSourceModule module, RetrofitBuilderProvider builderProvider) {
        return new GenreDetailRemoteDataSourceModule_ProvideGenreDetailRemoteDataSourceFactory(module, new DelegatingProvider(builderProvider));
    }

    public static  GenreDetailRemoteDataSourceModule_ProvideGenreDetailRemoteDataSourceFactory create(GenreDetailRemoteDataSourceModule module, InjectProvider apiProvider) {
        return new GenreDetailRemoteDataSourceModule_ProvideGenreDetailRemoteDataSourceFactory(module, apiProvider);
    }

    @Override
    public GenreDetailRemoteDataSource get() {
        return provideGenreDetailRemoteDataSource(module, (GenreDetailRemoteApi) apiProvider.get());
    }

    public GenreDetailRemoteDataSourceModule_ProvideGenreDetailRemoteDataSourceFactory(GenreDetailRemoteDataSourceModule module, InjectProvider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * If the module yields null, checkNotNullFromProvides throws a NullPointerException.
     */
    public static GenreDetailRemoteDataSource provideGenreDetailRemoteDataSource(GenreDetailRemoteDataSourceModule instance, GenreDetailRemoteApi api) {
        GenreDetailRemoteDataSource provides = instance.provideGenreDetailRemoteDataSource(api);
        Preconditions.checkNotNullFromProvides(provides);
        return provides;
    }
}
