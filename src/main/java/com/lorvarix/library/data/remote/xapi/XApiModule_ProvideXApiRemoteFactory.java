package com.lorvarix.library.data.remote.xapi;

import app.comment2.CommentUi;

import app.episodes.ComicUtils;

import app.lorvarix.common.ServerProvider;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;

import okhttp3.OkHttpClient;

/**
 * Supplies the XApiRemote the module builds from a ServerProvider and an OkHttpClient.
 */
public final class XApiModule_ProvideXApiRemoteFactory implements InjectProvider<XApiRemote> {
    private final XApiModule module;
    private final InjectProvider<ServerProvider> serverProvider;
    private final InjectProvider<OkHttpClient> okHttpClientProvider;

    public XApiModule_ProvideXApiRemoteFactory(XApiModule module, InjectProvider<ServerProvider> serverProvider, InjectProvider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    /**
     * Java evaluates arguments left to right, so the server is fetched before the client on every
     * call.
     */
    @Override
    public XApiRemote get() {
        return provideXApiRemote(module, serverProvider.get(), okHttpClientProvider.get());
    }

    public static XApiRemote provideXApiRemote(XApiModule module, ServerProvider serverProvider, OkHttpClient okHttpClient) {
        XApiRemote remote = module.provideXApiRemote(serverProvider, okHttpClient);
        CommentUi.checkProvidesNotNull(remote);
        return remote;
    }

    /**
     * Both parameters share one type, so swapped arguments still compile; keep the server first
     * and the client second.
     */
    public static XApiModule_ProvideXApiRemoteFactory create(XApiModule module, RetrofitBuilderProvider serverProvider, RetrofitBuilderProvider okHttpClientProvider) {
        return new XApiModule_ProvideXApiRemoteFactory(module, ComicUtils.wrapAsSafeClass(serverProvider), ComicUtils.wrapAsSafeClass(okHttpClientProvider));
    }

    public static XApiModule_ProvideXApiRemoteFactory create(XApiModule module, InjectProvider<ServerProvider> serverProvider, InjectProvider<OkHttpClient> okHttpClientProvider) {
        return new XApiModule_ProvideXApiRemoteFactory(module, serverProvider, okHttpClientProvider);
    }
}
