/*
 * Supplies the excluded-genre remote API to dependency injection: each get() takes a server and a
 * Retrofit builder from their providers, checks the module, server and builder for null, and has
 * ServiceCreator make an ExcludedGenreRemoteApiSpec from the server URL and "/v2/". The spec is
 * then wrapped in a new DefaultExcludedGenreRemoteApi.
 */
package com.lorvarix.library.data.remote.genre.excluded.di;

import network.ServiceCreator;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.remote.genre.excluded.DefaultExcludedGenreRemoteApi;
import com.lorvarix.library.data.remote.genre.excluded.ExcludedGenreRemoteApiSpec;

import java.util.Objects;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.lorvarix.common.ServerProvider;

public final class ExcludedGenreRemoteApiModule_ProvideExcludedGenreRemoteDataSourceApiFactory implements Factory {
    private final ExcludedGenreRemoteApiModule module;
    /**
     * Queried again on every get(), so the ServerProvider it returns at that moment decides which
     * URL goes to ServiceCreator.
     */
    private final Provider<ServerProvider> serverProvider;
    private final Provider<Retrofit.Builder> builderProvider;

    public ExcludedGenreRemoteApiModule_ProvideExcludedGenreRemoteDataSourceApiFactory(ExcludedGenreRemoteApiModule excludedGenreRemoteApiModule, Provider<ServerProvider> provider, Provider<Retrofit.Builder> provider2) {
        this.module = excludedGenreRemoteApiModule;
        this.serverProvider = provider;
        this.builderProvider = provider2;
    }

    @Override
    public final Object get() {
        ExcludedGenreRemoteApiModule excludedGenreRemoteApiModule = this.module;
        // Both providers are called before any null check, so a provider that throws ends get()
        // before the module is looked at.
        ServerProvider server = this.serverProvider.get();
        Retrofit.Builder builder = this.builderProvider.get();
        // In get() the module is used only for this check; a null module throws
        // NullPointerException here.
        Objects.requireNonNull(excludedGenreRemoteApiModule);
        // null checks on the provided dependencies
        Intrinsics.checkNotNullParameter(server, "server");
        // Kotlin's Intrinsics puts "builder" in the exception it throws, which tells a maintainer
        // which dependency was null.
        Intrinsics.checkNotNullParameter(builder, "builder");
        DefaultExcludedGenreRemoteApi.Companion companion = DefaultExcludedGenreRemoteApi.Companion;
        // builds the API spec from the builder with the server's "/v2/" base path
        ExcludedGenreRemoteApiSpec excludedGenreRemoteApiSpec = ServiceCreator.createService(server.getUrl(), "/v2/", builder, ExcludedGenreRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        // The call above throws ClassCastException unless ServiceCreator.createService returns an
        // ExcludedGenreRemoteApiSpec. The companion is only null-checked.
        Objects.requireNonNull(companion);
        // Nothing is cached here, so each get() returns a distinct wrapper around a newly created
        // spec.
        return new DefaultExcludedGenreRemoteApi(excludedGenreRemoteApiSpec);
    }
}
