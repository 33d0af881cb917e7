package com.lorvarix.library.data.remote.message.di;

import cc.c_2;

import com.lorvarix.library.data.remote.message.DefaultMessagesRemoteDataSource;
import com.lorvarix.library.data.remote.message.MessagesRemoteApi;

import java.util.Objects;

import mt.a_2;

import ns.b_2;

public final class MessagesRemoteDataSourceModule_ProvideMessagesRemoteDataSourceFactory implements b_2 {
    private MessagesRemoteDataSourceModule module;
    private a_2<MessagesRemoteApi> apiProvider;

    @Override
    public final Object get() {
        // The module and provider come from fields. The api is fetched before the module null
        // check.
        MessagesRemoteDataSourceModule messagesRemoteDataSourceModule = this.module;
        MessagesRemoteApi messagesRemoteApi = this.apiProvider.get();
        Objects.requireNonNull(messagesRemoteDataSourceModule);
        // null check on the provided dependency
        c_2.j(messagesRemoteApi, "api");
        // The companion is only null-checked; the constructor is called directly.
        Objects.requireNonNull(DefaultMessagesRemoteDataSource.Companion);
        return new DefaultMessagesRemoteDataSource(messagesRemoteApi);
    }
}
