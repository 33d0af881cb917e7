/*
 * Produces a SearchRemoteDataSource by passing a SearchRemoteApi to
 * SearchRemoteDataSourceModule.provideSearchRemoteDataSource, then rejecting a null result. The
 * search API factory implements Provider<SearchRemoteApi> and can be given here as apiProvider. In
 * that case one get() call builds and null-checks the API, then builds and null-checks the data
 * source. No value is kept between calls, so each get() repeats both steps.
 */
package com.lorvarix.library.data.remote.search.di;

import com.lorvarix.library.data.remote.search.SearchRemoteApi;
import com.lorvarix.library.data.remote.search.SearchRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import dagger.internal.Preconditions;

public final class SearchRemoteDataSourceModule_ProvideSearchRemoteDataSourceFactory implements dagger.internal.Provider<SearchRemoteDataSource> {
    private final SearchRemoteDataSourceModule module;
    /**
     * Queried on every get() call, never at construction.
     */
    private final dagger.internal.Provider<SearchRemoteApi> apiProvider;

    public SearchRemoteDataSourceModule_ProvideSearchRemoteDataSourceFactory(SearchRemoteDataSourceModule module, dagger.internal.Provider<SearchRemoteApi> apiProvider) {
        // Neither argument is validated; a null one fails only inside get().
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * The result of every path goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static SearchRemoteDataSource provideSearchRemoteDataSource(SearchRemoteDataSourceModule instance, SearchRemoteApi api) {
        SearchRemoteDataSource source = instance.provideSearchRemoteDataSource(api);
        // A null source from the module raises NullPointerException here instead of being
        // returned.
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }

    @Override
    public SearchRemoteDataSource get() {
        // The API is fetched first, so if apiProvider.get() throws, the module's data-source
        // method is never called.
        return provideSearchRemoteDataSource(module, apiProvider.get());
    }

    /**
     * Accepts a RetrofitBuilderProvider, which Providers.asDaggerProvider adapts to the
     * dagger.internal.Provider type the constructor requires.
     */
    public static SearchRemoteDataSourceModule_ProvideSearchRemoteDataSourceFactory create(SearchRemoteDataSourceModule module, RetrofitBuilderProvider apiProvider) {
        // Wrapped by DelegatingProvider; the InjectProvider overload stores its argument
        // unchanged.
        return new SearchRemoteDataSourceModule_ProvideSearchRemoteDataSourceFactory(module, dagger.internal.Providers.asDaggerProvider(apiProvider));
    }

    public static SearchRemoteDataSourceModule_ProvideSearchRemoteDataSourceFactory create(SearchRemoteDataSourceModule module, dagger.internal.Provider<SearchRemoteApi> apiProvider) {
        // The provider already matches the constructor's parameter type and is kept exactly as
        // passed.
        return new SearchRemoteDataSourceModule_ProvideSearchRemoteDataSourceFactory(module, apiProvider);
    }
}
