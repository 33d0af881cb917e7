package com.lorvarix.library.domain.main.di;

import com.lorvarix.library.data.main.BadgeInfoRepository;
import com.lorvarix.library.domain.main.DefaultGetBadgeInfo;

import java.util.Objects;

import vs.a_2;

import yb.b_2;

public final class GetBadgeInfoActivityModule_ProvideGetBadgeInfoFactory implements a_2 {
    private GetBadgeInfoActivityModule module;
    private a_2<BadgeInfoRepository> repositoryProvider;

    @Override
    public Object get() {
        // Every call returns a new DefaultGetBadgeInfo over the provider's current repository. The
        // module is read only for the null check.
        GetBadgeInfoActivityModule getBadgeInfoActivityModule = this.module;
        BadgeInfoRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(getBadgeInfoActivityModule);
        b_2.f(repository, "repository");
        Objects.requireNonNull(DefaultGetBadgeInfo.Companion);
        b_2.f(repository, "repository");
        return new DefaultGetBadgeInfo(repository, null);
    }
}
