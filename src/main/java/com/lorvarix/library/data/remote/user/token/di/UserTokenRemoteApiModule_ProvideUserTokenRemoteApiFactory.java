package com.lorvarix.library.data.remote.user.token.di;

import app.comment2.CommentUi;

import app.episodes.ComicUtils;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.user.token.UserTokenRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;

/**
 * Supplies the UserTokenRemoteApi built by the module from a RemoteApiFactory taken from
 * factoryProvider.
 */
public final class UserTokenRemoteApiModule_ProvideUserTokenRemoteApiFactory implements InjectProvider<UserTokenRemoteApi> {
    private final UserTokenRemoteApiModule module;
    private final InjectProvider<RemoteApiFactory> factoryProvider;

    public UserTokenRemoteApiModule_ProvideUserTokenRemoteApiFactory(UserTokenRemoteApiModule module, InjectProvider<RemoteApiFactory> factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    /**
     * Nothing is cached: each call fetches a factory again and runs the module method again.
     */
    @Override
    public UserTokenRemoteApi get() {
        return provideUserTokenRemoteApi(module, factoryProvider.get());
    }

    /**
     * Static, so a caller already holding a RemoteApiFactory needs no provider.
     */
    public static UserTokenRemoteApi provideUserTokenRemoteApi(UserTokenRemoteApiModule module, RemoteApiFactory factory) {
        UserTokenRemoteApi api = module.provideUserTokenRemoteApi(factory);
        CommentUi.checkProvidesNotNull(api);
        return api;
    }

    /**
     * Overload for callers holding a RetrofitBuilderProvider, adapted through
     * ComicUtils.wrapAsSafeClass.
     */
    public static UserTokenRemoteApiModule_ProvideUserTokenRemoteApiFactory create(UserTokenRemoteApiModule module, RetrofitBuilderProvider factoryProvider) {
        return new UserTokenRemoteApiModule_ProvideUserTokenRemoteApiFactory(module, ComicUtils.wrapAsSafeClass(factoryProvider));
    }

    public static UserTokenRemoteApiModule_ProvideUserTokenRemoteApiFactory create(UserTokenRemoteApiModule module, InjectProvider<RemoteApiFactory> factoryProvider) {
        return new UserTokenRemoteApiModule_ProvideUserTokenRemoteApiFactory(module, factoryProvider);
    }
}
