package com.lorvarix.library.data.remote.ranking.di;

import app.comment2.CommentUi;

import app.episodes.ComicUtils;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.ranking.RankingRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;

/**
 * No caching here; each get() calls the module again for a RankingRemoteApi.
 */
public final class RankingRemoteApiModule_ProvideRankingRemoteApiFactory implements InjectProvider<RankingRemoteApi> {
    private final RankingRemoteApiModule module;
    private final InjectProvider<RemoteApiFactory> factoryProvider;

    public RankingRemoteApiModule_ProvideRankingRemoteApiFactory(RankingRemoteApiModule module, InjectProvider<RemoteApiFactory> factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    /**
     * Shared by get() and direct callers, so CommentUi.checkNotNull sees every result.
     */
    public static RankingRemoteApi provideRankingRemoteApi(RankingRemoteApiModule instance, RemoteApiFactory factory) {
        RankingRemoteApi api = instance.provideRankingRemoteApi(factory);
        CommentUi.checkNotNull(api);
        return api;
    }

    @Override
    public RankingRemoteApi get() {
        // A RemoteApiFactory is fetched from the provider on every call, never at construction.
        return provideRankingRemoteApi(module, factoryProvider.get());
    }

    /**
     * Wraps the argument with ComicUtils.asInjectProvider to match the constructor.
     */
    public static RankingRemoteApiModule_ProvideRankingRemoteApiFactory create(RankingRemoteApiModule module, RetrofitBuilderProvider factoryProvider) {
        return new RankingRemoteApiModule_ProvideRankingRemoteApiFactory(module, ComicUtils.asInjectProvider(factoryProvider));
    }

    public static RankingRemoteApiModule_ProvideRankingRemoteApiFactory create(RankingRemoteApiModule module, InjectProvider<RemoteApiFactory> factoryProvider) {
        return new RankingRemoteApiModule_ProvideRankingRemoteApiFactory(module, factoryProvider);
    }
}
