package com.lorvarix.library.domain.main.di;

import com.lorvarix.library.data.main.BadgeInfoRepository;
import com.lorvarix.library.domain.main.DefaultCancelStateBadgeInfo;

import java.util.Objects;

import vs.a_2;

import yb.b_2;

/**
 * Creates a new DefaultCancelStateBadgeInfo per get(), and nothing here caches it.
 */
public final class CancelStateBadgeInfoModule_ProvideCancelStateBadgeInfoFactory implements a_2 {
    private final CancelStateBadgeInfoModule module;
    private final a_2<BadgeInfoRepository> repositoryProvider;

    public CancelStateBadgeInfoModule_ProvideCancelStateBadgeInfoFactory(CancelStateBadgeInfoModule module, a_2<BadgeInfoRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        CancelStateBadgeInfoModule cancelStateBadgeInfoModule = this.module;
        BadgeInfoRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(cancelStateBadgeInfoModule);
        b_2.f(repository, "repository");
        // The companion object is checked but not called. Construction goes straight through the
        // constructor below, with null as its second argument.
        Objects.requireNonNull(DefaultCancelStateBadgeInfo.Companion);
        b_2.f(repository, "repository");
        return new DefaultCancelStateBadgeInfo(repository, null);
    }
}
