package com.lorvarix.library.data.remote.search.di;

import app.comment2.CommentUi;

import app.episodes.ComicUtils;

import com.lorvarix.library.data.remote.search.SearchRemoteApi;
import com.lorvarix.library.data.remote.search.SearchRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;

/**
 * Holds only the module and the API provider; each get() calls the module anew.
 */
public final class SearchRemoteDataSourceModule_ProvideSearchRemoteDataSourceFactory implements InjectProvider<SearchRemoteDataSource> {
    private final SearchRemoteDataSourceModule module;
    private final InjectProvider<SearchRemoteApi> apiProvider;

    /**
     * References are stored unchecked; a null module fails with NullPointerException at get().
     */
    public SearchRemoteDataSourceModule_ProvideSearchRemoteDataSourceFactory(SearchRemoteDataSourceModule module, InjectProvider<SearchRemoteApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * The result of every path goes through CommentUi.checkNotNull before it is returned.
     */
    public static SearchRemoteDataSource provideSearchRemoteDataSource(SearchRemoteDataSourceModule instance, SearchRemoteApi api) {
        SearchRemoteDataSource source = instance.provideSearchRemoteDataSource(api);
        CommentUi.checkNotNull(source);
        return source;
    }

    @Override
    public SearchRemoteDataSource get() {
        return provideSearchRemoteDataSource(module, apiProvider.get());
    }

    public static SearchRemoteDataSourceModule_ProvideSearchRemoteDataSourceFactory create(SearchRemoteDataSourceModule module, RetrofitBuilderProvider apiProvider) {
        // Wrapped by ComicUtils.asInjectProvider; the InjectProvider overload stores its argument
        // unchanged.
        return new SearchRemoteDataSourceModule_ProvideSearchRemoteDataSourceFactory(module, ComicUtils.asInjectProvider(apiProvider));
    }

    public static SearchRemoteDataSourceModule_ProvideSearchRemoteDataSourceFactory create(SearchRemoteDataSourceModule module, InjectProvider<SearchRemoteApi> apiProvider) {
        return new SearchRemoteDataSourceModule_ProvideSearchRemoteDataSourceFactory(module, apiProvider);
    }
}
