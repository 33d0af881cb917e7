package com.lorvarix.library.data.purchase.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.purchase.DefaultPurchaseRepository;
import com.lorvarix.library.data.remote.purchase.PurchaseRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PurchaseRepositoryModule_ProvidePurchaseRepositoryFactory implements Factory {
    private final PurchaseRepositoryModule module;
    private final Provider<PurchaseRemoteDataSource> remoteProvider;

    public PurchaseRepositoryModule_ProvidePurchaseRepositoryFactory(PurchaseRepositoryModule module, Provider<PurchaseRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        PurchaseRemoteDataSource purchaseRemoteDataSource = this.remoteProvider.get();
        // A null source stops here, with "remote" as the reported argument name.
        Intrinsics.checkNotNullParameter(purchaseRemoteDataSource, "remote");
        return new DefaultPurchaseRepository(purchaseRemoteDataSource);
    }
}
