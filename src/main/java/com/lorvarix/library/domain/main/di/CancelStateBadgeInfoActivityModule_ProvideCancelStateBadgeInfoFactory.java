/*
 * Creates DefaultCancelStateBadgeInfo objects on top of a BadgeInfoRepository for
 * CancelStateBadgeInfoActivityModule. Each get() fetches a repository from repositoryProvider,
 * null-checks the module, that repository and the DefaultCancelStateBadgeInfo companion in that
 * order, then passes the repository to the constructor.
 */
package com.lorvarix.library.domain.main.di;

import com.lorvarix.library.data.main.BadgeInfoRepository;
import com.lorvarix.library.domain.main.DefaultCancelStateBadgeInfo;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class CancelStateBadgeInfoActivityModule_ProvideCancelStateBadgeInfoFactory implements Provider {
    private final CancelStateBadgeInfoActivityModule module;
    private final Provider<BadgeInfoRepository> repositoryProvider;

    public CancelStateBadgeInfoActivityModule_ProvideCancelStateBadgeInfoFactory(CancelStateBadgeInfoActivityModule module, Provider<BadgeInfoRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Nothing is cached, so every call yields a distinct object; whether the repository is shared
     * is governed by repositoryProvider.
     */
    @Override
    public Object get() {
        CancelStateBadgeInfoActivityModule cancelStateBadgeInfoActivityModule = this.module;
        BadgeInfoRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(cancelStateBadgeInfoActivityModule);
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Throws NullPointerException if the companion reference is null; the companion is not
        // otherwise used.
        Objects.requireNonNull(DefaultCancelStateBadgeInfo.Companion);
        Intrinsics.checkNotNullParameter(repository, "repository");
        return new DefaultCancelStateBadgeInfo(repository);
    }
}
