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

public final class MessagesRemoteApiModule_ProvideMessagesRemoteApiFactory implements Factory {
    private MessagesRemoteApiModule module;
    private Provider<ServerProvider> serverProvider;
    private Provider<Retrofit.Builder> builderProvider;

    public MessagesRemoteApiModule_ProvideMessagesRemoteApiFactory(MessagesRemoteApiModule module, Provider<ServerProvider> serverProvider, Provider<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // Server and builder are fetched before the module null check, so a null module fails only
        // after both get() calls.
        MessagesRemoteApiModule messagesRemoteApiModule = this.module;
        ServerProvider server = this.serverProvider.get();
        Retrofit.Builder builder = this.builderProvider.get();
        Objects.requireNonNull(messagesRemoteApiModule);
        // null checks on the provided dependencies
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(builder, "builder");
        DefaultMessagesRemoteApi.Companion companion = DefaultMessagesRemoteApi.Companion;
        // builds the API spec from the builder with the server's "/v2/" base path
        MessagesRemoteApiSpec messagesRemoteApiSpec = ServiceCreator.createService(server.getUrl(), "/v2/", builder, MessagesRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        // The trailing text passed to ServiceCreator.createService above is a fixed literal, independent of server and
        // builder. The companion is only null-checked.
        Objects.requireNonNull(companion);
        return new DefaultMessagesRemoteApi(messagesRemoteApiSpec);
    }
}
