/*
 * Assembles a BillingRemoteApi through the module's provideMockBillingRemoteApi, which needs three
 * inputs: a ServerProvider, a Retrofit.Builder and a RemoteApiFactory, each taken from its own
 * provider. The factory stores the module and the three providers at construction and does nothing
 * else until get(). Each get() pulls a fresh value from all three providers and calls the module
 * again.
 */
package com.lorvarix.library.data.remote.billing.di;

import app.lorvarix.common.ServerProvider;

import com.lorvarix.library.data.remote.billing.BillingRemoteApi;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;

import retrofit2.Retrofit;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class BillingRemoteApiActivityModule_ProvideMockBillingRemoteApiFactory implements InjectProvider {
    private final BillingRemoteApiActivityModule module;
    private final InjectProvider serverProvider;
    private final InjectProvider builderProvider;
    private final InjectProvider factoryProvider;

    public static BillingRemoteApiActivityModule_ProvideMockBillingRemoteApiFactory create(
            BillingRemoteApiActivityModule module, InjectProvider serverProvider, InjectProvider builderProvider, InjectProvider factoryProvider) {
        return new BillingRemoteApiActivityModule_ProvideMockBillingRemoteApiFactory(module, serverProvider, builderProvider, factoryProvider);
    }

    /**
     * Each RetrofitBuilderProvider is wrapped separately in a DelegatingProvider, so the three
     * parameters keep their positions: server, builder, factory.
     */
    public static BillingRemoteApiActivityModule_ProvideMockBillingRemoteApiFactory create(
            BillingRemoteApiActivityModule module, RetrofitBuilderProvider serverProvider, RetrofitBuilderProvider builderProvider, RetrofitBuilderProvider factoryProvider) {
        return new BillingRemoteApiActivityModule_ProvideMockBillingRemoteApiFactory(module, new DelegatingProvider(serverProvider), new DelegatingProvider(builderProvider), new DelegatingProvider(factoryProvider));
    }

    public BillingRemoteApiActivityModule_ProvideMockBillingRemoteApiFactory(
            BillingRemoteApiActivityModule module, InjectProvider serverProvider, InjectProvider builderProvider, InjectProvider factoryProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public BillingRemoteApi get() {
        // Java evaluates the arguments left to right, so the server provider is asked first, then
        // the builder, then the factory. A ClassCastException or an exception from one of them
        // stops the later providers from being asked.
        return provideMockBillingRemoteApi(this.module, (ServerProvider) this.serverProvider.get(), (Retrofit.Builder) this.builderProvider.get(), (RemoteApiFactory) this.factoryProvider.get());
    }

    public static BillingRemoteApi provideMockBillingRemoteApi(BillingRemoteApiActivityModule instance, ServerProvider server, Retrofit.Builder builder, RemoteApiFactory factory) {
        BillingRemoteApi api = instance.provideMockBillingRemoteApi(server, builder, factory);
        // Throws NullPointerException if the module returned null.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
