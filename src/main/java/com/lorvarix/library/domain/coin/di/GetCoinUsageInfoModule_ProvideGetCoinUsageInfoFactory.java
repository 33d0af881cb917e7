package com.lorvarix.library.domain.coin.di;

import cc.c_2;

import com.lorvarix.library.data.coin.CoinRepository;
import com.lorvarix.library.domain.coin.DefaultGetCoinUsageInfo;

import java.util.Objects;

import mt.a_2;

import ns.b_2;

/**
 * Builds a DefaultGetCoinUsageInfo over the coin repository; the module is used only for the null
 * check.
 */
public final class GetCoinUsageInfoModule_ProvideGetCoinUsageInfoFactory implements b_2 {
    private final GetCoinUsageInfoModule module;
    private final a_2<CoinRepository> repositoryProvider;

    public GetCoinUsageInfoModule_ProvideGetCoinUsageInfoFactory(GetCoinUsageInfoModule module, a_2<CoinRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        GetCoinUsageInfoModule module = this.module;
        CoinRepository repository = this.repositoryProvider.get();

        Objects.requireNonNull(module);
        c_2.j(repository, "repository");
        // Only touches Companion, so a null Companion throws here before construction.
        Objects.requireNonNull(DefaultGetCoinUsageInfo.Companion);

        return new DefaultGetCoinUsageInfo(repository);
    }
}
