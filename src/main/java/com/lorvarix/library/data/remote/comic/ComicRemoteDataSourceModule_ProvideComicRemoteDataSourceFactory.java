/*
 * Supplies a ComicRemoteDataSource on demand by asking a stored provider for a ComicRemoteApi and
 * handing it to the module's provideComicRemoteDataSource method. The create overloads only record
 * the module and provider. Nothing is resolved until get() runs, and no result is kept, so every
 * get() reaches the provider and the module again.
 */
package com.lorvarix.library.data.remote.comic;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class ComicRemoteDataSourceModule_ProvideComicRemoteDataSourceFactory implements InjectProvider {
    private final ComicRemoteDataSourceModule module;
    private final InjectProvider apiProvider;

    public ComicRemoteDataSourceModule_ProvideComicRemoteDataSourceFactory(ComicRemoteDataSourceModule module, InjectProvider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static ComicRemoteDataSourceModule_ProvideComicRemoteDataSourceFactory create(ComicRemoteDataSourceModule module, RetrofitBuilderProvider apiFactory) {
        // A RetrofitBuilderProvider is wrapped in a DelegatingProvider so it fits the
        // InjectProvider field that get() reads.
        return new ComicRemoteDataSourceModule_ProvideComicRemoteDataSourceFactory(module, new DelegatingProvider(apiFactory));
    }

    public static ComicRemoteDataSourceModule_ProvideComicRemoteDataSourceFactory create(ComicRemoteDataSourceModule module, InjectProvider api) {
        return new ComicRemoteDataSourceModule_ProvideComicRemoteDataSourceFactory(module, api);
    }

    @Override
    public ComicRemoteDataSource get() {
        return provideComicRemoteDataSource(this.module, (ComicRemoteApi) this.apiProvider.get());
    }

    public static ComicRemoteDataSource provideComicRemoteDataSource(ComicRemoteDataSourceModule instance, ComicRemoteApi api) {
        ComicRemoteDataSource source = instance.provideComicRemoteDataSource(api);
        // A null from the module fails here instead of reaching the caller.
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }
}
