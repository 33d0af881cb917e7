/*
 * Returns a new DefaultGetCoinChargeInfo for every get() call, wrapping the CoinRepository that
 * its Provider yields at that moment.
 */
package com.lorvarix.library.domain.coin.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.coin.CoinRepository;
import com.lorvarix.library.domain.coin.DefaultGetCoinChargeInfo;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetCoinChargeInfoModule_ProvideGetCoinChargeInfoFactory implements Factory {
    private final GetCoinChargeInfoModule module;
    private final Provider<CoinRepository> repositoryProvider;

    public GetCoinChargeInfoModule_ProvideGetCoinChargeInfoFactory(GetCoinChargeInfoModule module, Provider<CoinRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        GetCoinChargeInfoModule module = this.module;
        // Provider lookup happens before validation, so any work it does is done even if the
        // module turns out null.
        CoinRepository repository = this.repositoryProvider.get();

        Objects.requireNonNull(module);
        // A null CoinRepository is rejected with an error naming repository, before the instance
        // is built.
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultGetCoinChargeInfo.Companion);

        return new DefaultGetCoinChargeInfo(repository);
    }
}
