package com.lorvarix.library.data.purchase.di;

import cc.c_2;

import com.lorvarix.library.data.purchase.DefaultPurchaseRepository;
import com.lorvarix.library.data.remote.purchase.PurchaseRemoteDataSource;

import mt.a_2;

import ns.b_2;

/**
 * Provides DefaultPurchaseRepository, whose only dependency is the purchase remote data source.
 */
public final class PurchaseRepositoryModule_ProvidePurchaseRepositoryFactory implements b_2 {
    private final PurchaseRepositoryModule module;
    private final a_2<PurchaseRemoteDataSource> remoteProvider;

    public PurchaseRepositoryModule_ProvidePurchaseRepositoryFactory(PurchaseRepositoryModule module, a_2<PurchaseRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        // Read on each call, so every get() yields a new repository instance.
        PurchaseRemoteDataSource purchaseRemoteDataSource = this.remoteProvider.get();
        c_2.j(purchaseRemoteDataSource, "remote");
        return new DefaultPurchaseRepository(purchaseRemoteDataSource);
    }
}
