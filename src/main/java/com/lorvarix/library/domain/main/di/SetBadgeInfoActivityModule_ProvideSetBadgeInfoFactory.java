package com.lorvarix.library.domain.main.di;

import com.lorvarix.library.data.main.BadgeInfoRepository;
import com.lorvarix.library.domain.main.DefaultSetBadgeInfo;

import java.util.Objects;

import vs.a_2;

import yb.b_2;

/**
 * Each get() wraps the provider's repository in a new DefaultSetBadgeInfo, and no instance is
 * stored.
 */
public final class SetBadgeInfoActivityModule_ProvideSetBadgeInfoFactory implements a_2 {
    private final SetBadgeInfoActivityModule module;
    private final a_2<BadgeInfoRepository> repositoryProvider;

    public SetBadgeInfoActivityModule_ProvideSetBadgeInfoFactory(SetBadgeInfoActivityModule module, a_2<BadgeInfoRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        SetBadgeInfoActivityModule setBadgeInfoActivityModule = this.module;
        BadgeInfoRepository repository = this.repositoryProvider.get();
        // Fails with NullPointerException if the module is null, though the module contributes
        // nothing else.
        Objects.requireNonNull(setBadgeInfoActivityModule);
        b_2.f(repository, "repository");
        Objects.requireNonNull(DefaultSetBadgeInfo.Companion);
        b_2.f(repository, "repository");
        return new DefaultSetBadgeInfo(repository, null);
    }
}
