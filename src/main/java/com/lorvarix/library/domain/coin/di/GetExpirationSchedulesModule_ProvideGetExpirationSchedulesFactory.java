package com.lorvarix.library.domain.coin.di;

import cc.c_2;

import com.lorvarix.library.data.coin.CoinRepository;
import com.lorvarix.library.domain.coin.DefaultGetExpirationSchedules;

import java.util.Objects;

import mt.a_2;

import ns.b_2;

/**
 * Builds a DefaultGetExpirationSchedules over the coin repository; the module is used only for the
 * null check.
 */
public final class GetExpirationSchedulesModule_ProvideGetExpirationSchedulesFactory implements b_2 {
    private final GetExpirationSchedulesModule module;
    private final a_2<CoinRepository> repositoryProvider;

    public GetExpirationSchedulesModule_ProvideGetExpirationSchedulesFactory(GetExpirationSchedulesModule module, a_2<CoinRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        GetExpirationSchedulesModule module = this.module;
        // Looked up before the module check, so this runs even for a null module.
        CoinRepository repository = this.repositoryProvider.get();

        Objects.requireNonNull(module);
        c_2.j(repository, "repository");
        Objects.requireNonNull(DefaultGetExpirationSchedules.Companion);

        return new DefaultGetExpirationSchedules(repository);
    }
}
