package com.lorvarix.library.domain.coin.di;

import cc.c_2;

import com.lorvarix.library.data.coin.CoinRepository;
import com.lorvarix.library.domain.coin.DefaultGetRestrictionContentInfo;

import java.util.Objects;

import mt.a_2;

import ns.b_2;

/**
 * Provides DefaultGetRestrictionContentInfo over the coin repository; despite the module's plural
 * name, it yields a single content-info use case.
 */
public final class GetRestrictionContentsModule_ProvideGetRestrictionContentInfoFactory implements b_2 {
    private final GetRestrictionContentsModule module;
    private final a_2<CoinRepository> repositoryProvider;

    public GetRestrictionContentsModule_ProvideGetRestrictionContentInfoFactory(GetRestrictionContentsModule module, a_2<CoinRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        GetRestrictionContentsModule module = this.module;
        CoinRepository repository = this.repositoryProvider.get();

        Objects.requireNonNull(module);
        c_2.j(repository, "repository");
        Objects.requireNonNull(DefaultGetRestrictionContentInfo.Companion);

        // A new instance on each call; nothing is cached here.
        return new DefaultGetRestrictionContentInfo(repository);
    }
}
