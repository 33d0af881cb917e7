/*
 * Provides a DefaultMessagesRepository from the remote messages data source supplied by the
 * injected provider; each get() creates a new repository after a null check on that source.
 */
package com.lorvarix.library.data.message.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.message.DefaultMessagesRepository;
import com.lorvarix.library.data.remote.message.MessagesRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MessagesRepositoryModule_ProvideMessagesRepositoryFactory implements Factory {
    /**
     * Unlike the sibling factories, these fields are not final; in the shown code only the
     * constructor assigns them.
     */
    private MessagesRepositoryModule module;
    private Provider<MessagesRemoteDataSource> remoteProvider;

    public MessagesRepositoryModule_ProvideMessagesRepositoryFactory(MessagesRepositoryModule module, Provider<MessagesRemoteDataSource> remoteProvider) {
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
