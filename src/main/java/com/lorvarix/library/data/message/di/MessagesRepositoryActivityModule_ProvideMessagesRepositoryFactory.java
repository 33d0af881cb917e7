package com.lorvarix.library.data.message.di;

import cc.c_2;

import com.lorvarix.library.data.message.DefaultMessagesRepository;
import com.lorvarix.library.data.remote.message.MessagesRemoteDataSource;

import mt.a_2;

import ns.b_2;

/**
 * Activity-module variant of the messages factory. It builds the same DefaultMessagesRepository
 * from the same remote data source type.
 */
public final class MessagesRepositoryActivityModule_ProvideMessagesRepositoryFactory implements b_2 {
    private final MessagesRepositoryActivityModule module;
    private final a_2<MessagesRemoteDataSource> remoteProvider;

    public MessagesRepositoryActivityModule_ProvideMessagesRepositoryFactory(MessagesRepositoryActivityModule module, a_2<MessagesRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        // Each get() reads the provider again and returns a new repository.
        MessagesRemoteDataSource messagesRemoteDataSource = this.remoteProvider.get();
        c_2.j(messagesRemoteDataSource, "remote");
        return new DefaultMessagesRepository(messagesRemoteDataSource);
    }
}
