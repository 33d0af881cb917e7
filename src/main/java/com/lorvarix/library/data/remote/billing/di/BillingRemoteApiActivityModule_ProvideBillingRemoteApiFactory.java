package com.lorvarix.library.data.remote.billing.di;

import server.Server;

import com.lorvarix.library.data.remote.billing.BillingRemoteApi;

import checks.Provisions;

import factory.Factory;

import provider.Provider;

import retrofit2.Retrofit;

/**
 * Builds BillingRemoteApi from BillingRemoteApiActivityModule. It is a separate class from the
 * BillingRemoteApiModule factory with the same return type, and it calls only its own module
 * field.
 */
public final class BillingRemoteApiActivityModule_ProvideBillingRemoteApiFactory implements Factory<BillingRemoteApi> {
    private final BillingRemoteApiActivityModule module;
    private final Provider<Server> serverProvider;
    private final Provider<Retrofit.Builder> builderProvider;

    public BillingRemoteApiActivityModule_ProvideBillingRemoteApiFactory(BillingRemoteApiActivityModule module, Provider<Server> serverProvider, Provider<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public BillingRemoteApi get() {
        // Nothing is kept between calls. Each get() fetches server then builder and calls the
        // module again.
        return provideBillingRemoteApi(this.module, this.serverProvider.get(), this.builderProvider.get());
    }

    public static BillingRemoteApiActivityModule_ProvideBillingRemoteApiFactory create(BillingRemoteApiActivityModule module, Provider<Server> serverProvider, Provider<Retrofit.Builder> builderProvider) {
        return new BillingRemoteApiActivityModule_ProvideBillingRemoteApiFactory(module, serverProvider, builderProvider);
    }

    public static BillingRemoteApi provideBillingRemoteApi(BillingRemoteApiActivityModule instance, Server server, Retrofit.Builder builder) {
        BillingRemoteApi billingRemoteApi = instance.provideBillingRemoteApi(server, builder);
        // The result is handed to Provisions.requireProvided before it is returned.
        Provisions.requireProvided(billingRemoteApi);
        return billingRemoteApi;
    }
}
