package com.lorvarix.library.data.remote.message.di;

import cc.c_2;

import com.lorvarix.library.data.remote.message.DefaultMessagesRemoteDataSource;
import com.lorvarix.library.data.remote.message.MessagesRemoteApi;

import java.util.Objects;

import mt.a_2;

import ns.b_2;

/**
 * Supplies a DefaultMessagesRemoteDataSource over the api from apiProvider, with a new instance on
 * every get().
 */
public final class MessagesRemoteDataSourceActivityModule_ProvideMessagesRemoteDataSourceFactory implements b_2 {
    private final MessagesRemoteDataSourceActivityModule module;
    private final a_2<MessagesRemoteApi> apiProvider;

    public MessagesRemoteDataSourceActivityModule_ProvideMessagesRemoteDataSourceFactory(MessagesRemoteDataSourceActivityModule messagesRemoteDataSourceActivityModule, a_2<MessagesRemoteApi> provider) {
        this.module = messagesRemoteDataSourceActivityModule;
        this.apiProvider = provider;
    }

    @Override
    public final Object get() {
        MessagesRemoteDataSourceActivityModule messagesRemoteDataSourceActivityModule = this.module;
        MessagesRemoteApi messagesRemoteApi = this.apiProvider.get();
        // The api is fetched before this check, so a null module fails only after
        // apiProvider.get() has run.
        Objects.requireNonNull(messagesRemoteDataSourceActivityModule);
        // null check on the provided dependency
        c_2.j(messagesRemoteApi, "api");
        // The companion is only null-checked; the constructor is called directly.
        Objects.requireNonNull(DefaultMessagesRemoteDataSource.Companion);
        return new DefaultMessagesRemoteDataSource(messagesRemoteApi);
    }
}
