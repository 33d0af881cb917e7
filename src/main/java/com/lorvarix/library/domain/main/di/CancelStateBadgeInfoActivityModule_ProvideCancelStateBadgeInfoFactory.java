package com.lorvarix.library.domain.main.di;

import com.lorvarix.library.data.main.BadgeInfoRepository;
import com.lorvarix.library.domain.main.DefaultCancelStateBadgeInfo;

import java.util.Objects;

import vs.a_2;

import yb.b_2;

/**
 * Produces DefaultCancelStateBadgeInfo exactly as
 * CancelStateBadgeInfoModule_ProvideCancelStateBadgeInfoFactory does; only the module type
 * differs.
 */
public final class CancelStateBadgeInfoActivityModule_ProvideCancelStateBadgeInfoFactory implements a_2 {
    private final CancelStateBadgeInfoActivityModule module;
    private final a_2<BadgeInfoRepository> repositoryProvider;

    public CancelStateBadgeInfoActivityModule_ProvideCancelStateBadgeInfoFactory(CancelStateBadgeInfoActivityModule module, a_2<BadgeInfoRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        CancelStateBadgeInfoActivityModule cancelStateBadgeInfoActivityModule = this.module;
        BadgeInfoRepository repository = this.repositoryProvider.get();
        // The repository is fetched first, so a null module still runs the provider before this
        // throws.
        Objects.requireNonNull(cancelStateBadgeInfoActivityModule);
        b_2.f(repository, "repository");
        Objects.requireNonNull(DefaultCancelStateBadgeInfo.Companion);
        b_2.f(repository, "repository");
        return new DefaultCancelStateBadgeInfo(repository, null);
    }
}
