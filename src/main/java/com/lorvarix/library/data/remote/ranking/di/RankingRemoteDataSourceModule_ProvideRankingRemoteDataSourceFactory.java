package com.lorvarix.library.data.remote.ranking.di;

import app.comment2.CommentUi;

import app.episodes.ComicUtils;

import com.lorvarix.library.data.remote.ranking.RankingRemoteApi;
import com.lorvarix.library.data.remote.ranking.RankingRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;

/**
 * get() keeps nothing between calls; each one reads the API provider and calls the module again.
 */
public final class RankingRemoteDataSourceModule_ProvideRankingRemoteDataSourceFactory implements InjectProvider<RankingRemoteDataSource> {
    private final RankingRemoteDataSourceModule module;
    private final InjectProvider<RankingRemoteApi> apiProvider;

    /**
     * No null checks here: a null module or provider throws NullPointerException only once get()
     * runs.
     */
    public RankingRemoteDataSourceModule_ProvideRankingRemoteDataSourceFactory(RankingRemoteDataSourceModule module, InjectProvider<RankingRemoteApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * Every returned source passes CommentUi.checkNotNull, whichever path called.
     */
    public static RankingRemoteDataSource provideRankingRemoteDataSource(RankingRemoteDataSourceModule instance, RankingRemoteApi api) {
        RankingRemoteDataSource source = instance.provideRankingRemoteDataSource(api);
        CommentUi.checkNotNull(source);
        return source;
    }

    @Override
    public RankingRemoteDataSource get() {
        return provideRankingRemoteDataSource(module, apiProvider.get());
    }

    /**
     * Converted by ComicUtils.asInjectProvider; the other overload stores its provider as given.
     */
    public static RankingRemoteDataSourceModule_ProvideRankingRemoteDataSourceFactory create(RankingRemoteDataSourceModule module, RetrofitBuilderProvider apiProvider) {
        return new RankingRemoteDataSourceModule_ProvideRankingRemoteDataSourceFactory(module, ComicUtils.asInjectProvider(apiProvider));
    }

    public static RankingRemoteDataSourceModule_ProvideRankingRemoteDataSourceFactory create(RankingRemoteDataSourceModule module, InjectProvider<RankingRemoteApi> apiProvider) {
        return new RankingRemoteDataSourceModule_ProvideRankingRemoteDataSourceFactory(module, apiProvider);
    }
}
