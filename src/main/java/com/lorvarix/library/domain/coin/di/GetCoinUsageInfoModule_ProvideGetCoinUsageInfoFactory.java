/*
 * Creates a DefaultGetCoinUsageInfo over a CoinRepository taken from a Provider each time get()
 * runs; the module and provider fields are set once in the constructor and never replaced.
 */
package com.lorvarix.library.domain.coin.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.coin.CoinRepository;
import com.lorvarix.library.domain.coin.DefaultGetCoinUsageInfo;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetCoinUsageInfoModule_ProvideGetCoinUsageInfoFactory implements Factory {
    private final GetCoinUsageInfoModule module;
    private final Provider<CoinRepository> repositoryProvider;

    public GetCoinUsageInfoModule_ProvideGetCoinUsageInfoFactory(GetCoinUsageInfoModule module, Provider<CoinRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        GetCoinUsageInfoModule module = this.module;
        CoinRepository repository = this.repositoryProvider.get();

        Objects.requireNonNull(module);
        // Stops with an error naming repository if the provider returned null.
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultGetCoinUsageInfo.Companion);

        // No instance is kept, so two get() calls give two separate objects.
        return new DefaultGetCoinUsageInfo(repository);
    }
}
