/*
 * Supplies the purchase remote data source: each get() takes a PurchaseRemoteApi from its
 * provider, null-checks the module, the API and the companion, and returns a new
 * DefaultPurchaseRemoteDataSource wrapping that API.
 */
package com.lorvarix.library.data.remote.purchase.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.remote.purchase.DefaultPurchaseRemoteDataSource;
import com.lorvarix.library.data.remote.purchase.PurchaseRemoteApi;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PurchaseRemoteDataSourceModule_ProvidePurchaseRemoteDataSourceFactory implements Factory {
    private final PurchaseRemoteDataSourceModule module;
    private final Provider<PurchaseRemoteApi> apiProvider;

    public PurchaseRemoteDataSourceModule_ProvidePurchaseRemoteDataSourceFactory(PurchaseRemoteDataSourceModule purchaseRemoteDataSourceModule, Provider<PurchaseRemoteApi> provider) {
        this.module = purchaseRemoteDataSourceModule;
        this.apiProvider = provider;
    }

    @Override
    public final Object get() {
        PurchaseRemoteDataSourceModule purchaseRemoteDataSourceModule = this.module;
        // Taken before any check, so a failing provider ends get() first.
        PurchaseRemoteApi purchaseRemoteApi = this.apiProvider.get();
        // The module takes part in get() only through this null check.
        Objects.requireNonNull(purchaseRemoteDataSourceModule);
        // null check on the provided dependency
        Intrinsics.checkNotNullParameter(purchaseRemoteApi, "api");
        // The companion is only null-checked; the constructor below builds the result.
        Objects.requireNonNull(DefaultPurchaseRemoteDataSource.Companion);
        // Every call returns a new data source around the API just provided.
        return new DefaultPurchaseRemoteDataSource(purchaseRemoteApi);
    }
}
