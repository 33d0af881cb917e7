package com.lorvarix.library.domain.main.di;

import com.lorvarix.library.data.main.BadgeInfoRepository;
import com.lorvarix.library.domain.main.DefaultSetBadgeInfo;

import java.util.Objects;

import vs.a_2;

import yb.b_2;

public final class SetBadgeInfoModule_ProvideSetBadgeInfoFactory implements a_2 {
    private SetBadgeInfoModule module;
    private a_2<BadgeInfoRepository> repositoryProvider;

    @Override
    public Object get() {
        // Builds a new DefaultSetBadgeInfo on every call. The module is read only so it can be
        // null-checked after the repository is fetched.
        SetBadgeInfoModule setBadgeInfoModule = this.module;
        BadgeInfoRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(setBadgeInfoModule);
        b_2.f(repository, "repository");
        Objects.requireNonNull(DefaultSetBadgeInfo.Companion);
        b_2.f(repository, "repository");
        return new DefaultSetBadgeInfo(repository, null);
    }
}
