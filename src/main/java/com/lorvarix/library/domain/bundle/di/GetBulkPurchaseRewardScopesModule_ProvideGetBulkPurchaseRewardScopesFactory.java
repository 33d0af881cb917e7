package com.lorvarix.library.domain.bundle.di;

import cc.c_2;

import com.lorvarix.library.data.bundle.BundleRepository;
import com.lorvarix.library.domain.bundle.DefaultGetBulkPurchaseRewardScopes;

import java.util.Objects;

import mt.a_2;

import ns.b_2;

/**
 * Builds a DefaultGetBulkPurchaseRewardScopes around the bundle repository; the module only takes
 * part in the null check.
 */
public final class GetBulkPurchaseRewardScopesModule_ProvideGetBulkPurchaseRewardScopesFactory implements b_2 {
    private final GetBulkPurchaseRewardScopesModule module;
    private final a_2<BundleRepository> repositoryProvider;

    public GetBulkPurchaseRewardScopesModule_ProvideGetBulkPurchaseRewardScopesFactory(GetBulkPurchaseRewardScopesModule module, a_2<BundleRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        GetBulkPurchaseRewardScopesModule module = this.module;
        // Runs before the module check, even when the module is null.
        BundleRepository repository = this.repositoryProvider.get();

        Objects.requireNonNull(module);
        c_2.j(repository, "repository");
        Objects.requireNonNull(DefaultGetBulkPurchaseRewardScopes.Companion);

        // New instance per call.
        return new DefaultGetBulkPurchaseRewardScopes(repository);
    }
}
