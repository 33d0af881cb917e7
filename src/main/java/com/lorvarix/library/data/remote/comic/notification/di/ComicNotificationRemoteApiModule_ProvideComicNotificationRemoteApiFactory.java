package com.lorvarix.library.data.remote.comic.notification.di;

import com.lorvarix.library.data.remote.comic.notification.ComicNotificationRemoteApiSpec;
import com.lorvarix.library.data.remote.comic.notification.DefaultComicNotificationRemoteApi;

import java.util.Objects;

import server.Server;

import tx.z_2;

import vs.a_2;

import yb.b_2;

import api.ApiCreator;

/**
 * Creates the comic notification API under the "/v2/" path of the server's API host and wraps it
 * in DefaultComicNotificationRemoteApi.
 */
public final class ComicNotificationRemoteApiModule_ProvideComicNotificationRemoteApiFactory implements a_2 {

    private final ComicNotificationRemoteApiModule module;

    private final a_2<Server> serverProvider;

    private final a_2<z_2.b_2> builderProvider;

    public ComicNotificationRemoteApiModule_ProvideComicNotificationRemoteApiFactory(ComicNotificationRemoteApiModule comicNotificationRemoteApiModule, a_2<Server> provider, a_2<z_2.b_2> provider2) {
        this.module = comicNotificationRemoteApiModule;
        this.serverProvider = provider;
        this.builderProvider = provider2;
    }

    @Override
    public Object get() {
        ComicNotificationRemoteApiModule comicNotificationRemoteApiModule = this.module;
        Server server = this.serverProvider.get();
        z_2.b_2 builder = this.builderProvider.get();
        Objects.requireNonNull(comicNotificationRemoteApiModule);
        b_2.f(server, "server");
        b_2.f(builder, "builder");
        DefaultComicNotificationRemoteApi.Companion companion = DefaultComicNotificationRemoteApi.Companion;
        // For an API host H the base is H followed by "/v2/". The last argument restates that
        // expression as text, so keep it matching the host and path if either changes.
        ComicNotificationRemoteApiSpec spec = (ComicNotificationRemoteApiSpec) ApiCreator.create(server.getApiHost(), "/v2/", builder, ComicNotificationRemoteApiSpec.class, "builder.baseUrl(\"${server.apiHost}/v2/\").build().create(ComicNotificationRemoteApiSpec::class.java)");
        Objects.requireNonNull(companion);
        b_2.f(spec, "spec");
        return new DefaultComicNotificationRemoteApi(spec, null);
    }
}
