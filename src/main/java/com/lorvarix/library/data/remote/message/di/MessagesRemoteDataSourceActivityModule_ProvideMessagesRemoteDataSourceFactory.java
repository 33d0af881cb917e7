/*
 * Supplies the messages remote data source for the activity module: each get() takes a
 * MessagesRemoteApi from its provider, null-checks the module, the API and the companion, and
 * returns a new DefaultMessagesRemoteDataSource around that API.
 */
package com.lorvarix.library.data.remote.message.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.remote.message.DefaultMessagesRemoteDataSource;
import com.lorvarix.library.data.remote.message.MessagesRemoteApi;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MessagesRemoteDataSourceActivityModule_ProvideMessagesRemoteDataSourceFactory implements Factory {
    private final MessagesRemoteDataSourceActivityModule module;
    private final Provider<MessagesRemoteApi> apiProvider;

    public MessagesRemoteDataSourceActivityModule_ProvideMessagesRemoteDataSourceFactory(MessagesRemoteDataSourceActivityModule messagesRemoteDataSourceActivityModule, Provider<MessagesRemoteApi> provider) {
        this.module = messagesRemoteDataSourceActivityModule;
        this.apiProvider = provider;
    }

    @Override
    public final Object get() {
        MessagesRemoteDataSourceActivityModule messagesRemoteDataSourceActivityModule = this.module;
        // Taken before any check, so a provider that throws ends get() first.
        MessagesRemoteApi messagesRemoteApi = this.apiProvider.get();
        // The module is used in get() only for this null check.
        Objects.requireNonNull(messagesRemoteDataSourceActivityModule);
        // null check on the provided dependency
        Intrinsics.checkNotNullParameter(messagesRemoteApi, "api");
        // Only a null check on the companion; the constructor below does the building.
        Objects.requireNonNull(DefaultMessagesRemoteDataSource.Companion);
        // A new data source is returned on every call, so nothing is shared between calls through
        // this factory.
        return new DefaultMessagesRemoteDataSource(messagesRemoteApi);
    }
}
