/*
 * Produces the comic notification remote API. On each get it reads a ServerProvider and a
 * Retrofit.Builder from their providers and builds a ComicNotificationRemoteApiSpec service rooted
 * at the server's API host plus /v2/. It then hands that spec to the newInstance method of the
 * DefaultComicNotificationRemoteApi companion. The builder comes from builderProvider on every
 * call, so whether calls share one builder depends on that provider.
 */
package com.lorvarix.library.data.remote.comic.notification.di;

import com.lorvarix.library.data.remote.comic.notification.ComicNotificationRemoteApiSpec;
import com.lorvarix.library.data.remote.comic.notification.DefaultComicNotificationRemoteApi;

import java.util.Objects;

import app.lorvarix.common.ServerProvider;

import retrofit2.Retrofit;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import network.ServiceCreator;

public final class ComicNotificationRemoteApiModule_ProvideComicNotificationRemoteApiFactory implements Provider {

    private final ComicNotificationRemoteApiModule module;

    private final Provider<ServerProvider> serverProvider;

    private final Provider<Retrofit.Builder> builderProvider;

    public ComicNotificationRemoteApiModule_ProvideComicNotificationRemoteApiFactory(ComicNotificationRemoteApiModule comicNotificationRemoteApiModule, Provider<ServerProvider> provider, Provider<Retrofit.Builder> provider2) {
        this.module = comicNotificationRemoteApiModule;
        this.serverProvider = provider;
        this.builderProvider = provider2;
    }

    @Override
    public Object get() {
        ComicNotificationRemoteApiModule comicNotificationRemoteApiModule = this.module;
        ServerProvider server = this.serverProvider.get();
        Retrofit.Builder builder = this.builderProvider.get();
        Objects.requireNonNull(comicNotificationRemoteApiModule);
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(builder, "builder");
        DefaultComicNotificationRemoteApi.Companion companion = DefaultComicNotificationRemoteApi.Companion;
        // The base path is the API host followed by /v2/. The last argument is a text that writes
        // the same base URL and create call as a Kotlin expression.
        ComicNotificationRemoteApiSpec spec = ServiceCreator.createService(server.getApiHost(), "/v2/", builder, ComicNotificationRemoteApiSpec.class, "builder.baseUrl(\"${server.apiHost}/v2/\").build().create(ComicNotificationRemoteApiSpec::class.java)");
        Objects.requireNonNull(companion);
        // A null spec from createService is rejected here under the name 'spec', before
        // newInstance runs.
        Intrinsics.checkNotNullParameter(spec, "spec");
        return DefaultComicNotificationRemoteApi.Companion.newInstance(spec);
    }
}
