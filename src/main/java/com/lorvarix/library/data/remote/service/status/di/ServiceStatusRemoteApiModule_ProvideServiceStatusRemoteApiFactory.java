/*
 * Builds a ServiceStatusRemoteApi on demand from a ServerProvider and a Retrofit.Builder, each
 * taken from its own provider and passed to ServiceStatusRemoteApiModule. get() casts both
 * provider outputs and hands them to the static provideServiceStatusRemoteApi, which rejects a
 * null module result. No instance is cached here, so each get() asks both providers and the module
 * again.
 */
package com.lorvarix.library.data.remote.service.status.di;

import app.lorvarix.common.ServerProvider;

import com.lorvarix.library.data.remote.service.status.ServiceStatusRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;

import retrofit2.Retrofit;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class ServiceStatusRemoteApiModule_ProvideServiceStatusRemoteApiFactory implements InjectProvider {

    private final ServiceStatusRemoteApiModule module;
    /**
     * Must yield a ServerProvider; get() casts its result, so any other type fails with
     * ClassCastException when get() runs, not at construction.
     */
    private final InjectProvider serverProvider;
    private final InjectProvider builderProvider;

    public ServiceStatusRemoteApiModule_ProvideServiceStatusRemoteApiFactory(ServiceStatusRemoteApiModule module, InjectProvider serverProvider, InjectProvider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public ServiceStatusRemoteApi get() {
        // The server is fetched before the builder, because Java evaluates arguments left to
        // right.
        return provideServiceStatusRemoteApi(module, (ServerProvider) serverProvider.get(),
                (Retrofit.Builder) builderProvider.get());
    }

    public static ServiceStatusRemoteApiModule_ProvideServiceStatusRemoteApiFactory create(ServiceStatusRemoteApiModule module,
                                                                                           RetrofitBuilderProvider serverProvider,
                                                                                           RetrofitBuilderProvider builderProvider) {
        // Each RetrofitBuilderProvider is wrapped by DelegatingProvider so the constructor
        // receives InjectProviders.
        return new ServiceStatusRemoteApiModule_ProvideServiceStatusRemoteApiFactory(module,
                new DelegatingProvider(serverProvider), new DelegatingProvider(builderProvider));
    }

    /**
     * Takes the providers as given, with no wrapping; null arguments are stored and only fail once
     * get() calls them.
     */
    public static ServiceStatusRemoteApiModule_ProvideServiceStatusRemoteApiFactory create(ServiceStatusRemoteApiModule module,
                                                                                           InjectProvider serverProvider,
                                                                                           InjectProvider builderProvider) {
        return new ServiceStatusRemoteApiModule_ProvideServiceStatusRemoteApiFactory(module,
                serverProvider, builderProvider);
    }

    public static ServiceStatusRemoteApi provideServiceStatusRemoteApi(
            ServiceStatusRemoteApiModule module, ServerProvider serverprovider, Retrofit.Builder builder) {
        // Static, so a caller holding ready values can skip the providers. The module's result
        // passes through Preconditions.checkNotNullFromProvides before it is returned.
        ServiceStatusRemoteApi api = module.provideServiceStatusRemoteApi(serverprovider, builder);
        // Throws NullPointerException if the module returned null, so get() either returns an api
        // or throws.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

}
