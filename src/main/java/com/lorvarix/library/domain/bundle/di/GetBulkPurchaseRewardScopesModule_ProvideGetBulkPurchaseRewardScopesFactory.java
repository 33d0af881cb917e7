/*
 * Builds a DefaultGetBulkPurchaseRewardScopes from a BundleRepository supplied by a Provider,
 * resolving the repository and running the null checks only inside get(). The constructor stores
 * its two arguments unchecked, and no result is cached between calls.
 */
package com.lorvarix.library.domain.bundle.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.bundle.BundleRepository;
import com.lorvarix.library.domain.bundle.DefaultGetBulkPurchaseRewardScopes;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetBulkPurchaseRewardScopesModule_ProvideGetBulkPurchaseRewardScopesFactory implements Factory {
    private final GetBulkPurchaseRewardScopesModule module;
    private final Provider<BundleRepository> repositoryProvider;

    public GetBulkPurchaseRewardScopesModule_ProvideGetBulkPurchaseRewardScopesFactory(GetBulkPurchaseRewardScopesModule module, Provider<BundleRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        GetBulkPurchaseRewardScopesModule module = this.module;
        BundleRepository repository = this.repositoryProvider.get();

        // Throws NullPointerException when the module passed to the constructor was null.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Fails if the Companion reference is null; its value is not used further.
        Objects.requireNonNull(DefaultGetBulkPurchaseRewardScopes.Companion);

        return new DefaultGetBulkPurchaseRewardScopes(repository);
    }
}
