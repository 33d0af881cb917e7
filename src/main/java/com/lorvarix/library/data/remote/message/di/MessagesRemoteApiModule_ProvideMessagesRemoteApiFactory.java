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

public final class MessagesRemoteApiModule_ProvideMessagesRemoteApiFactory implements b_2 {
    private MessagesRemoteApiModule module;
    private a_2<Server> serverProvider;
    private a_2<z_2.b_2> builderProvider;

    @Override
    public final Object get() {
        // Server and builder are fetched before the module null check, so a null module fails only
        // after both get() calls.
        MessagesRemoteApiModule messagesRemoteApiModule = this.module;
        Server server = this.serverProvider.get();
        z_2.b_2 builder = this.builderProvider.get();
        Objects.requireNonNull(messagesRemoteApiModule);
        // null checks on the provided dependencies
        c_2.j(server, "server");
        c_2.j(builder, "builder");
        DefaultMessagesRemoteApi.Companion companion = DefaultMessagesRemoteApi.Companion;
        // builds the API spec from the builder with the server's "/v2/" base path
        MessagesRemoteApiSpec messagesRemoteApiSpec = (MessagesRemoteApiSpec) p0_2.d(server.getUrl(), "/v2/", builder, MessagesRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        // The trailing text passed to p0_2.d above is a fixed literal, independent of server and
        // builder. The companion is only null-checked.
        Objects.requireNonNull(companion);
        return new DefaultMessagesRemoteApi(messagesRemoteApiSpec);
    }
}
