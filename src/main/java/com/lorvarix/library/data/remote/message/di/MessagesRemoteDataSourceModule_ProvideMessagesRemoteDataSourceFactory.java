/*
 * Supplies the messages remote data source: each get() takes a MessagesRemoteApi from its
 * provider, null-checks the module, the API and the companion object, and returns a new
 * DefaultMessagesRemoteDataSource around that API.
 */
package com.lorvarix.library.data.remote.message.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.remote.message.DefaultMessagesRemoteDataSource;
import com.lorvarix.library.data.remote.message.MessagesRemoteApi;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MessagesRemoteDataSourceModule_ProvideMessagesRemoteDataSourceFactory implements Factory {
    /**
     * These fields are not final, but no code shown assigns them after the constructor.
     */
    private MessagesRemoteDataSourceModule module;
    private Provider<MessagesRemoteApi> apiProvider;

    public MessagesRemoteDataSourceModule_ProvideMessagesRemoteDataSourceFactory(MessagesRemoteDataSourceModule module, Provider<MessagesRemoteApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        MessagesRemoteDataSourceModule messagesRemoteDataSourceModule = this.module;
        // The provider is called before any check, so its failure ends get() before the module is
        // examined.
        MessagesRemoteApi messagesRemoteApi = this.apiProvider.get();
        Objects.requireNonNull(messagesRemoteDataSourceModule);
        // null check on the provided dependency
        Intrinsics.checkNotNullParameter(messagesRemoteApi, "api");
        // The companion is only null-checked before the constructor is called.
        Objects.requireNonNull(DefaultMessagesRemoteDataSource.Companion);
        // No instance is kept; each get() returns a fresh data source.
        return new DefaultMessagesRemoteDataSource(messagesRemoteApi);
    }
}
