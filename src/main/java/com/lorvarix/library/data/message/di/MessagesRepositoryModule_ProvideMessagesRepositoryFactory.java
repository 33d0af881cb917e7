package com.lorvarix.library.data.message.di;

import cc.c_2;

import com.lorvarix.library.data.message.DefaultMessagesRepository;
import com.lorvarix.library.data.remote.message.MessagesRemoteDataSource;

import mt.a_2;

import ns.b_2;

/**
 * Same construction as the activity-module factory: both return DefaultMessagesRepository over
 * MessagesRemoteDataSource.
 */
public final class MessagesRepositoryModule_ProvideMessagesRepositoryFactory implements b_2 {
    private MessagesRepositoryModule module;
    private a_2<MessagesRemoteDataSource> remoteProvider;

    @Override
    public final Object get() {
        // remoteProvider is read on each call.
        MessagesRemoteDataSource messagesRemoteDataSource = this.remoteProvider.get();
        c_2.j(messagesRemoteDataSource, "remote");
        return new DefaultMessagesRepository(messagesRemoteDataSource);
    }
}
