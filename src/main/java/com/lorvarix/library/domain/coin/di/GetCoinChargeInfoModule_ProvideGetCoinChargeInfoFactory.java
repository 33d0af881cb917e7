package com.lorvarix.library.domain.coin.di;

import cc.c_2;

import com.lorvarix.library.data.coin.CoinRepository;
import com.lorvarix.library.domain.coin.DefaultGetCoinChargeInfo;

import java.util.Objects;

import mt.a_2;

import ns.b_2;

/**
 * Builds a DefaultGetCoinChargeInfo around the coin repository; the module only takes part in the
 * null check.
 */
public final class GetCoinChargeInfoModule_ProvideGetCoinChargeInfoFactory implements b_2 {
    private final GetCoinChargeInfoModule module;
    private final a_2<CoinRepository> repositoryProvider;

    public GetCoinChargeInfoModule_ProvideGetCoinChargeInfoFactory(GetCoinChargeInfoModule module, a_2<CoinRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        GetCoinChargeInfoModule module = this.module;
        CoinRepository repository = this.repositoryProvider.get();

        // Throws NullPointerException for a null module, after the repository lookup has already
        // run.
        Objects.requireNonNull(module);
        c_2.j(repository, "repository");
        Objects.requireNonNull(DefaultGetCoinChargeInfo.Companion);

        return new DefaultGetCoinChargeInfo(repository);
    }
}
