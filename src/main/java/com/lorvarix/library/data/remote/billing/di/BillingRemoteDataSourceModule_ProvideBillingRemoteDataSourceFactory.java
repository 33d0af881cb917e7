/*
 * Turns a BillingRemoteApi into a BillingRemoteDataSource by passing it to
 * BillingRemoteDataSourceModule.provideBillingRemoteDataSource. The api comes from a provider
 * given to create(...) or the constructor. get() and the static method share the same creation
 * step and null check.
 */
package com.lorvarix.library.data.remote.billing.di;

import com.lorvarix.library.data.remote.billing.BillingRemoteApi;
import com.lorvarix.library.data.remote.billing.BillingRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BillingRemoteDataSourceModule_ProvideBillingRemoteDataSourceFactory implements Factory<BillingRemoteDataSource> {
    private final BillingRemoteDataSourceModule module;
    private final Provider<BillingRemoteApi> apiProvider;

    public BillingRemoteDataSourceModule_ProvideBillingRemoteDataSourceFactory(BillingRemoteDataSourceModule module, Provider<BillingRemoteApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public BillingRemoteDataSource get() {
        // The api provider is consulted on every call and nothing is cached, so repeated get()
        // calls rerun the module method each time.
        return provideBillingRemoteDataSource(this.module, this.apiProvider.get());
    }

    public static BillingRemoteDataSourceModule_ProvideBillingRemoteDataSourceFactory create(BillingRemoteDataSourceModule module, Provider<BillingRemoteApi> apiProvider) {
        return new BillingRemoteDataSourceModule_ProvideBillingRemoteDataSourceFactory(module, apiProvider);
    }

    /**
     * Usable without a factory when the caller already has the module and an api in hand.
     */
    public static BillingRemoteDataSource provideBillingRemoteDataSource(BillingRemoteDataSourceModule instance, BillingRemoteApi api) {
        BillingRemoteDataSource billingRemoteDataSource = instance.provideBillingRemoteDataSource(api);
        // The module's result passes Preconditions.checkNotNullFromProvides before return.
        Preconditions.checkNotNullFromProvides(billingRemoteDataSource);
        return billingRemoteDataSource;
    }
}
