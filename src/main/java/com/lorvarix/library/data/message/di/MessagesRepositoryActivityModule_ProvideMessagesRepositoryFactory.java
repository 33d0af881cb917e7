/*
 * Builds a DefaultMessagesRepository for the activity-level module: each get() call fetches a
 * remote messages data source from the provider, null-checks it and wraps it in a fresh
 * repository.
 */
package com.lorvarix.library.data.message.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.message.DefaultMessagesRepository;
import com.lorvarix.library.data.remote.message.MessagesRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MessagesRepositoryActivityModule_ProvideMessagesRepositoryFactory implements Factory {
    private final MessagesRepositoryActivityModule module;
    private final Provider<MessagesRemoteDataSource> remoteProvider;

    public MessagesRepositoryActivityModule_ProvideMessagesRepositoryFactory(MessagesRepositoryActivityModule module, Provider<MessagesRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        MessagesRemoteDataSource messagesRemoteDataSource = this.remoteProvider.get();
        Intrinsics.checkNotNullParameter(messagesRemoteDataSource, "remote");
        return new DefaultMessagesRepository(messagesRemoteDataSource);
    }
}
