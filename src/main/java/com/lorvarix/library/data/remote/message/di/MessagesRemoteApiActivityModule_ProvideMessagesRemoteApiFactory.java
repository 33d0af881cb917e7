/*
 * Supplies the messages remote API for the activity module: each get() takes a server and a
 * Retrofit builder from their providers, checks the module, server and builder for null, and has
 * ServiceCreator build a MessagesRemoteApiSpec from the server URL and "/v2/". The result is
 * wrapped in a new DefaultMessagesRemoteApi.
 */
package com.lorvarix.library.data.remote.message.di;

import network.ServiceCreator;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.remote.message.DefaultMessagesRemoteApi;
import com.lorvarix.library.data.remote.message.MessagesRemoteApiSpec;

import java.util.Objects;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.lorvarix.common.ServerProvider;

public final class MessagesRemoteApiActivityModule_ProvideMessagesRemoteApiFactory implements Factory {
    private final MessagesRemoteApiActivityModule module;
    private final Provider<ServerProvider> serverProvider;
    /**
     * Its builder goes to ServiceCreator.createService on every get(), together with the current
     * server URL and "/v2/".
     */
    private final Provider<Retrofit.Builder> builderProvider;

    public MessagesRemoteApiActivityModule_ProvideMessagesRemoteApiFactory(MessagesRemoteApiActivityModule messagesRemoteApiActivityModule, Provider<ServerProvider> provider, Provider<Retrofit.Builder> provider2) {
        this.module = messagesRemoteApiActivityModule;
        this.serverProvider = provider;
        this.builderProvider = provider2;
    }

    @Override
    public final Object get() {
        MessagesRemoteApiActivityModule messagesRemoteApiActivityModule = this.module;
        // The server is read afresh on each call; both providers run before the module null check,
        // so their failures come first.
        ServerProvider server = this.serverProvider.get();
        Retrofit.Builder builder = this.builderProvider.get();
        // The module takes part in get() only through this check; null here throws
        // NullPointerException.
        Objects.requireNonNull(messagesRemoteApiActivityModule);
        // null checks on the provided dependencies
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Read before the spec is built but checked only afterwards, so a null companion still
        // fails get() after the spec exists.
        DefaultMessagesRemoteApi.Companion companion = DefaultMessagesRemoteApi.Companion;
        // builds the API spec from the builder with the server's "/v2/" base path
        MessagesRemoteApiSpec messagesRemoteApiSpec = ServiceCreator.createService(server.getUrl(), "/v2/", builder, MessagesRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        // The call above throws ClassCastException unless ServiceCreator.createService returns a MessagesRemoteApiSpec.
        // The companion is only null-checked.
        Objects.requireNonNull(companion);
        // Each get() makes a new DefaultMessagesRemoteApi; this factory holds no instance between
        // calls.
        return new DefaultMessagesRemoteApi(messagesRemoteApiSpec);
    }
}
