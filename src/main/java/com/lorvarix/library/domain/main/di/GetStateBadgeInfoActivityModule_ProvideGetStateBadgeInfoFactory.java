package com.lorvarix.library.domain.main.di;

import com.lorvarix.library.data.main.BadgeInfoRepository;
import com.lorvarix.library.domain.main.DefaultGetStateBadgeInfo;

import java.util.Objects;

import vs.a_2;

import yb.b_2;

/**
 * Yields a new DefaultGetStateBadgeInfo on each get(). The module type is the only difference from
 * GetStateBadgeInfoModule_ProvideGetStateBadgeInfoFactory.
 */
public final class GetStateBadgeInfoActivityModule_ProvideGetStateBadgeInfoFactory implements a_2 {
    private final GetStateBadgeInfoActivityModule module;
    private final a_2<BadgeInfoRepository> repositoryProvider;

    public GetStateBadgeInfoActivityModule_ProvideGetStateBadgeInfoFactory(GetStateBadgeInfoActivityModule module, a_2<BadgeInfoRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        GetStateBadgeInfoActivityModule getStateBadgeInfoActivityModule = this.module;
        BadgeInfoRepository repository = this.repositoryProvider.get();
        // A null module raises NullPointerException, after the provider has been called.
        Objects.requireNonNull(getStateBadgeInfoActivityModule);
        b_2.f(repository, "repository");
        Objects.requireNonNull(DefaultGetStateBadgeInfo.Companion);
        b_2.f(repository, "repository");
        return new DefaultGetStateBadgeInfo(repository, null);
    }
}
