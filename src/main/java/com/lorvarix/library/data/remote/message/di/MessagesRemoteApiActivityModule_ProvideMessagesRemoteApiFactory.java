package com.lorvarix.library.data.remote.message.di;

import androidx.fragment.app.p0_2;

import cc.c_2;

import com.lorvarix.library.data.remote.message.DefaultMessagesRemoteApi;
import com.lorvarix.library.data.remote.message.MessagesRemoteApiSpec;

import java.util.Objects;

import ky.z_2;

import mt.a_2;

import ns.b_2;

import network.Server;

/**
 * Takes its module and providers through the constructor. It passes the same "/v2/" path and
 * returns a new DefaultMessagesRemoteApi on every get().
 */
public final class MessagesRemoteApiActivityModule_ProvideMessagesRemoteApiFactory implements b_2 {
    private final MessagesRemoteApiActivityModule module;
    private final a_2<Server> serverProvider;
    private final a_2<z_2.b_2> builderProvider;

    public MessagesRemoteApiActivityModule_ProvideMessagesRemoteApiFactory(MessagesRemoteApiActivityModule messagesRemoteApiActivityModule, a_2<Server> provider, a_2<z_2.b_2> provider2) {
        this.module = messagesRemoteApiActivityModule;
        this.serverProvider = provider;
        this.builderProvider = provider2;
    }

    @Override
    public final Object get() {
        MessagesRemoteApiActivityModule messagesRemoteApiActivityModule = this.module;
        Server server = this.serverProvider.get();
        z_2.b_2 builder = this.builderProvider.get();
        // Server and builder are fetched first, so a null module fails only after both get()
        // calls. The module is never used beyond this check.
        Objects.requireNonNull(messagesRemoteApiActivityModule);
        // null checks on the provided dependencies
        c_2.j(server, "server");
        c_2.j(builder, "builder");
        DefaultMessagesRemoteApi.Companion companion = DefaultMessagesRemoteApi.Companion;
        // builds the API spec from the builder with the server's "/v2/" base path
        MessagesRemoteApiSpec messagesRemoteApiSpec = (MessagesRemoteApiSpec) p0_2.d(server.getUrl(), "/v2/", builder, MessagesRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        // The cast above throws ClassCastException unless p0_2.d returns a MessagesRemoteApiSpec.
        // The companion is only null-checked.
        Objects.requireNonNull(companion);
        return new DefaultMessagesRemoteApi(messagesRemoteApiSpec);
    }
}
