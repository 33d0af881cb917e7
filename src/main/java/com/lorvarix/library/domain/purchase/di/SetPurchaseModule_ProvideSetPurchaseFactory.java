/*
 * Produces a fresh DefaultSetPurchase on each get(), built around the PurchaseRepository supplied
 * by the stored provider. The factory keeps only the two constructor arguments as state; get()
 * fetches the repository, null-checks the module and the repository, and then constructs the
 * object directly.
 */
package com.lorvarix.library.domain.purchase.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.purchase.PurchaseRepository;
import com.lorvarix.library.domain.purchase.DefaultSetPurchase;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetPurchaseModule_ProvideSetPurchaseFactory implements Factory {
    private final SetPurchaseModule module;
    private final Provider<PurchaseRepository> repositoryProvider;

    public SetPurchaseModule_ProvideSetPurchaseFactory(SetPurchaseModule module, Provider<PurchaseRepository> provider) {
        this.module = module;
        this.repositoryProvider = provider;
    }

    /**
     * Declared as returning Object because the class implements the raw Factory type.
     */
    @Override
    public final Object get() {
        SetPurchaseModule setPurchaseModule = this.module;
        PurchaseRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(setPurchaseModule);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultSetPurchase.Companion);
        return new DefaultSetPurchase(repository);
    }
}
