package com.lorvarix.library.data.remote.original.recent.di;

import app.comment2.CommentUi;

import app.episodes.ComicUtils;

import com.lorvarix.library.data.remote.original.recent.RecentOriginalRemoteApi;
import com.lorvarix.library.data.remote.original.recent.RecentOriginalRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;

/**
 * No built instance is kept; every get() reads the API provider and calls the module again.
 */
public final class RecentOriginalRemoteDataSourceModule_ProvideRecentOriginalRemoteDataSourceFactory implements InjectProvider<RecentOriginalRemoteDataSource> {
    private final RecentOriginalRemoteDataSourceModule module;
    private final InjectProvider<RecentOriginalRemoteApi> apiProvider;

    /**
     * Only stores references; a null module surfaces as NullPointerException on the first get(),
     * not here.
     */
    public RecentOriginalRemoteDataSourceModule_ProvideRecentOriginalRemoteDataSourceFactory(RecentOriginalRemoteDataSourceModule module, InjectProvider<RecentOriginalRemoteApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * Static so callers already holding a module and an API can build without a factory; the
     * CommentUi.checkNotNull step still applies.
     */
    public static RecentOriginalRemoteDataSource provideRecentOriginalRemoteDataSource(RecentOriginalRemoteDataSourceModule instance, RecentOriginalRemoteApi api) {
        RecentOriginalRemoteDataSource source = instance.provideRecentOriginalRemoteDataSource(api);
        CommentUi.checkNotNull(source);
        return source;
    }

    @Override
    public RecentOriginalRemoteDataSource get() {
        return provideRecentOriginalRemoteDataSource(module, apiProvider.get());
    }

    /**
     * This overload passes the argument through ComicUtils.asInjectProvider before storing it as
     * the API provider.
     */
    public static RecentOriginalRemoteDataSourceModule_ProvideRecentOriginalRemoteDataSourceFactory create(RecentOriginalRemoteDataSourceModule module, RetrofitBuilderProvider apiProvider) {
        return new RecentOriginalRemoteDataSourceModule_ProvideRecentOriginalRemoteDataSourceFactory(module, ComicUtils.asInjectProvider(apiProvider));
    }

    public static RecentOriginalRemoteDataSourceModule_ProvideRecentOriginalRemoteDataSourceFactory create(RecentOriginalRemoteDataSourceModule module, InjectProvider<RecentOriginalRemoteApi> apiProvider) {
        return new RecentOriginalRemoteDataSourceModule_ProvideRecentOriginalRemoteDataSourceFactory(module, apiProvider);
    }
}
