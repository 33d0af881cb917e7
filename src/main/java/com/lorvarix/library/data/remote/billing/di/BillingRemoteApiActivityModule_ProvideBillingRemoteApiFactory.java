/*
 * Produces a BillingRemoteApi from BillingRemoteApiActivityModule, feeding it a ServerProvider and
 * a Retrofit.Builder taken from injected providers. It differs from the other billing api factory
 * only in the module type it holds, so the module passed to create(...) decides which module
 * method builds the api.
 */
package com.lorvarix.library.data.remote.billing.di;

import app.lorvarix.common.ServerProvider;

import com.lorvarix.library.data.remote.billing.BillingRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class BillingRemoteApiActivityModule_ProvideBillingRemoteApiFactory implements Factory<BillingRemoteApi> {
    private final BillingRemoteApiActivityModule module;
    private final Provider<ServerProvider> serverProvider;
    private final Provider<Retrofit.Builder> builderProvider;

    public BillingRemoteApiActivityModule_ProvideBillingRemoteApiFactory(BillingRemoteApiActivityModule module, Provider<ServerProvider> serverProvider, Provider<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public BillingRemoteApi get() {
        // Both providers are queried on every get(), server first and builder second. The module
        // method runs again each time because nothing is stored.
        return provideBillingRemoteApi(this.module, this.serverProvider.get(), this.builderProvider.get());
    }

    public static BillingRemoteApiActivityModule_ProvideBillingRemoteApiFactory create(BillingRemoteApiActivityModule module, Provider<ServerProvider> serverProvider, Provider<Retrofit.Builder> builderProvider) {
        return new BillingRemoteApiActivityModule_ProvideBillingRemoteApiFactory(module, serverProvider, builderProvider);
    }

    /**
     * Callers passing values directly skip the providers, and a null server or builder reaches the
     * module without any check here.
     */
    public static BillingRemoteApi provideBillingRemoteApi(BillingRemoteApiActivityModule instance, ServerProvider server, Retrofit.Builder builder) {
        BillingRemoteApi billingRemoteApi = instance.provideBillingRemoteApi(server, builder);
        // The result is handed to Preconditions.checkNotNullFromProvides before it is returned.
        Preconditions.checkNotNullFromProvides(billingRemoteApi);
        return billingRemoteApi;
    }
}
