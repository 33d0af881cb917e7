/*
 * Creates a BillingRemoteApi by calling BillingRemoteApiModule.provideBillingRemoteApi with a
 * ServerProvider and a Retrofit.Builder pulled from providers held since construction. get()
 * forwards to the static provideBillingRemoteApi, and create(...) packages the module and both
 * providers into a factory.
 */
package com.lorvarix.library.data.remote.billing.di;

import app.lorvarix.common.ServerProvider;

import com.lorvarix.library.data.remote.billing.BillingRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class BillingRemoteApiModule_ProvideBillingRemoteApiFactory implements Factory<BillingRemoteApi> {
    private final BillingRemoteApiModule module;
    private final Provider<ServerProvider> serverProvider;
    private final Provider<Retrofit.Builder> builderProvider;

    public BillingRemoteApiModule_ProvideBillingRemoteApiFactory(BillingRemoteApiModule module, Provider<ServerProvider> serverProvider, Provider<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public BillingRemoteApi get() {
        // Fresh values are requested from both providers on each call, in argument order, and no
        // result is kept between calls.
        return provideBillingRemoteApi(this.module, this.serverProvider.get(), this.builderProvider.get());
    }

    public static BillingRemoteApiModule_ProvideBillingRemoteApiFactory create(BillingRemoteApiModule module, Provider<ServerProvider> serverProvider, Provider<Retrofit.Builder> builderProvider) {
        return new BillingRemoteApiModule_ProvideBillingRemoteApiFactory(module, serverProvider, builderProvider);
    }

    public static BillingRemoteApi provideBillingRemoteApi(BillingRemoteApiModule instance, ServerProvider server, Retrofit.Builder builder) {
        BillingRemoteApi billingRemoteApi = instance.provideBillingRemoteApi(server, builder);
        // Preconditions.checkNotNullFromProvides throws a NullPointerException when the module
        // returns null, so get() never yields null from this path.
        Preconditions.checkNotNullFromProvides(billingRemoteApi);
        return billingRemoteApi;
    }
}
