/*
 * Builds the comic-preference remote API on every get() call. It reads a ServerProvider and a
 * Retrofit.Builder from the injected providers and null-checks them along with the module.
 * ServiceCreator.createService turns them into a ComicPreferenceRemoteApiSpec, and get() returns a
 * new DefaultComicPreferenceRemoteApi wrapping that spec. The three fields are set only in the
 * constructor.
 */
package com.lorvarix.library.data.remote.comic.preference.di;

import network.ServiceCreator;

import app.lorvarix.common.ServerProvider;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.remote.comic.preference.ComicPreferenceRemoteApiSpec;
import com.lorvarix.library.data.remote.comic.preference.DefaultComicPreferenceRemoteApi;

import java.util.Objects;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ComicPreferenceRemoteApiModule_ProvideComicPreferenceRemoteApiFactory implements Factory {
    private final ComicPreferenceRemoteApiModule module;

    private final Provider<ServerProvider> serverProvider;

    private final Provider<Retrofit.Builder> builderProvider;

    public ComicPreferenceRemoteApiModule_ProvideComicPreferenceRemoteApiFactory(ComicPreferenceRemoteApiModule module, Provider<ServerProvider> serverProvider, Provider<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        ComicPreferenceRemoteApiModule module = this.module;
        ServerProvider server = serverProvider.get();
        Retrofit.Builder builder = builderProvider.get();
        // Any null among module, server and builder ends the call with an exception before a
        // service is created.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(builder, "builder");
        DefaultComicPreferenceRemoteApi.Companion companion = DefaultComicPreferenceRemoteApi.Companion;
        // The base is the server's apiUrl with the "/v2/" path; only the suggested-comics factory
        // uses a different URL method and path.
        ComicPreferenceRemoteApiSpec spec = ServiceCreator.createService(server.apiUrl(), "/v2/", builder,
                ComicPreferenceRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        Objects.requireNonNull(companion);
        return new DefaultComicPreferenceRemoteApi(spec);
    }
}
