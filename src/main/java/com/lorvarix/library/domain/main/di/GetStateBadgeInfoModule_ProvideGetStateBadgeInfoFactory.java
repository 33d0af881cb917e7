package com.lorvarix.library.domain.main.di;

import com.lorvarix.library.data.main.BadgeInfoRepository;
import com.lorvarix.library.domain.main.DefaultGetStateBadgeInfo;

import java.util.Objects;

import vs.a_2;

import yb.b_2;

/**
 * Constructs a fresh DefaultGetStateBadgeInfo per call.
 */
public final class GetStateBadgeInfoModule_ProvideGetStateBadgeInfoFactory implements a_2 {
    private final GetStateBadgeInfoModule module;
    private final a_2<BadgeInfoRepository> repositoryProvider;

    public GetStateBadgeInfoModule_ProvideGetStateBadgeInfoFactory(GetStateBadgeInfoModule module, a_2<BadgeInfoRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        GetStateBadgeInfoModule getStateBadgeInfoModule = this.module;
        BadgeInfoRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(getStateBadgeInfoModule);
        b_2.f(repository, "repository");
        // The companion is only null-checked and nothing is invoked on it. The constructor below
        // receives the repository plus a null second argument.
        Objects.requireNonNull(DefaultGetStateBadgeInfo.Companion);
        b_2.f(repository, "repository");
        return new DefaultGetStateBadgeInfo(repository, null);
    }
}
