/*
 * Builds the suggested-comics remote API on every get() call. It reads a ServerProvider and a
 * Retrofit.Builder from the injected providers and null-checks them with the module.
 * ServiceCreator.createService produces a ComicSuggestedRemoteApiSpec, and get() returns a new
 * DefaultComicSuggestedRemoteApi around it. The fields are assigned only in the constructor.
 */
package com.lorvarix.library.data.remote.comic.suggested.di;

import network.ServiceCreator;

import app.lorvarix.common.ServerProvider;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.remote.comic.suggested.ComicSuggestedRemoteApiSpec;
import com.lorvarix.library.data.remote.comic.suggested.DefaultComicSuggestedRemoteApi;

import java.util.Objects;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ComicSuggestedRemoteApiModule_ProvideComicSuggestedRemoteApiFactory implements Factory {
    private final ComicSuggestedRemoteApiModule module;

    private final Provider<ServerProvider> serverProvider;

    private final Provider<Retrofit.Builder> builderProvider;

    public ComicSuggestedRemoteApiModule_ProvideComicSuggestedRemoteApiFactory(ComicSuggestedRemoteApiModule module, Provider<ServerProvider> serverProvider, Provider<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        ComicSuggestedRemoteApiModule module = this.module;
        ServerProvider server = serverProvider.get();
        Retrofit.Builder builder = builderProvider.get();
        // A null module, server or builder ends the call with an exception before any service is
        // built.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(builder, "builder");
        DefaultComicSuggestedRemoteApi.Companion companion = DefaultComicSuggestedRemoteApi.Companion;
        // The other API factories here use apiUrl with "/v2/", but this spec is built from the
        // server's suggestedApiUrl with only the "/" path.
        ComicSuggestedRemoteApiSpec spec = ServiceCreator.createService(server.suggestedApiUrl(), "/", builder,
                ComicSuggestedRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        Objects.requireNonNull(companion);
        return new DefaultComicSuggestedRemoteApi(spec);
    }
}
