/*
 * Builds a DefaultGetRestrictionContentInfo from a CoinRepository; the repository comes from a
 * Provider and is resolved anew on every get() call, which then returns a new object.
 */
package com.lorvarix.library.domain.coin.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.coin.CoinRepository;
import com.lorvarix.library.domain.coin.DefaultGetRestrictionContentInfo;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetRestrictionContentsModule_ProvideGetRestrictionContentInfoFactory implements Factory {
    private final GetRestrictionContentsModule module;
    private final Provider<CoinRepository> repositoryProvider;

    public GetRestrictionContentsModule_ProvideGetRestrictionContentInfoFactory(GetRestrictionContentsModule module, Provider<CoinRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        GetRestrictionContentsModule module = this.module;
        // This provider call precedes all checks, so it runs even if the module is null.
        CoinRepository repository = this.repositoryProvider.get();

        Objects.requireNonNull(module);
        // A null repository ends get() with an error naming the parameter.
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultGetRestrictionContentInfo.Companion);

        return new DefaultGetRestrictionContentInfo(repository);
    }
}
