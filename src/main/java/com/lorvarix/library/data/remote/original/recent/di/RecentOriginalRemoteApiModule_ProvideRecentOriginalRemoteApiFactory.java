package com.lorvarix.library.data.remote.original.recent.di;

import app.comment2.CommentUi;

import app.episodes.ComicUtils;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.original.recent.RecentOriginalRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;

/**
 * Nothing is cached here: each get() asks the module again for a RecentOriginalRemoteApi.
 */
public final class RecentOriginalRemoteApiModule_ProvideRecentOriginalRemoteApiFactory implements InjectProvider<RecentOriginalRemoteApi> {
    private final RecentOriginalRemoteApiModule module;
    private final InjectProvider<RemoteApiFactory> factoryProvider;

    public RecentOriginalRemoteApiModule_ProvideRecentOriginalRemoteApiFactory(RecentOriginalRemoteApiModule module, InjectProvider<RemoteApiFactory> factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    /**
     * get() also goes through here, so CommentUi.checkNotNull runs on every value this class hands
     * out.
     */
    public static RecentOriginalRemoteApi provideRecentOriginalRemoteApi(RecentOriginalRemoteApiModule instance, RemoteApiFactory factory) {
        RecentOriginalRemoteApi api = instance.provideRecentOriginalRemoteApi(factory);
        CommentUi.checkNotNull(api);
        return api;
    }

    @Override
    public RecentOriginalRemoteApi get() {
        // The factory provider is read on each call, never in the constructor; a null provider
        // fails here with NullPointerException.
        return provideRecentOriginalRemoteApi(module, factoryProvider.get());
    }

    /**
     * ComicUtils.asInjectProvider makes this argument fit the InjectProvider constructor
     * parameter.
     */
    public static RecentOriginalRemoteApiModule_ProvideRecentOriginalRemoteApiFactory create(RecentOriginalRemoteApiModule module, RetrofitBuilderProvider factoryProvider) {
        return new RecentOriginalRemoteApiModule_ProvideRecentOriginalRemoteApiFactory(module, ComicUtils.asInjectProvider(factoryProvider));
    }

    public static RecentOriginalRemoteApiModule_ProvideRecentOriginalRemoteApiFactory create(RecentOriginalRemoteApiModule module, InjectProvider<RemoteApiFactory> factoryProvider) {
        return new RecentOriginalRemoteApiModule_ProvideRecentOriginalRemoteApiFactory(module, factoryProvider);
    }
}
