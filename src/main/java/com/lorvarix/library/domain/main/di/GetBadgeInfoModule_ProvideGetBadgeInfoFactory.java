package com.lorvarix.library.domain.main.di;

import com.lorvarix.library.data.main.BadgeInfoRepository;
import com.lorvarix.library.domain.main.DefaultGetBadgeInfo;

import java.util.Objects;

import vs.a_2;

import yb.b_2;

public final class GetBadgeInfoModule_ProvideGetBadgeInfoFactory implements a_2 {
    private GetBadgeInfoModule module;
    private a_2<BadgeInfoRepository> repositoryProvider;

    @Override
    public Object get() {
        // Same steps as the activity-module variant: fetch the repository, null-check module and
        // companion, then construct a new DefaultGetBadgeInfo.
        GetBadgeInfoModule getBadgeInfoModule = this.module;
        BadgeInfoRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(getBadgeInfoModule);
        b_2.f(repository, "repository");
        Objects.requireNonNull(DefaultGetBadgeInfo.Companion);
        b_2.f(repository, "repository");
        return new DefaultGetBadgeInfo(repository, null);
    }
}
