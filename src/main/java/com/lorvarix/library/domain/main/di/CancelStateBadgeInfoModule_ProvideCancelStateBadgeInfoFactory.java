/*
 * Supplies a DefaultCancelStateBadgeInfo backed by a BadgeInfoRepository for
 * CancelStateBadgeInfoModule. get() draws the repository from the provider, verifies that the
 * module, the repository and the DefaultCancelStateBadgeInfo companion are non-null, and builds a
 * new instance.
 */
package com.lorvarix.library.domain.main.di;

import com.lorvarix.library.data.main.BadgeInfoRepository;
import com.lorvarix.library.domain.main.DefaultCancelStateBadgeInfo;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class CancelStateBadgeInfoModule_ProvideCancelStateBadgeInfoFactory implements Provider {
    private final CancelStateBadgeInfoModule module;
    /**
     * Consulted on each get() call rather than once at construction.
     */
    private final Provider<BadgeInfoRepository> repositoryProvider;

    public CancelStateBadgeInfoModule_ProvideCancelStateBadgeInfoFactory(CancelStateBadgeInfoModule module, Provider<BadgeInfoRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        CancelStateBadgeInfoModule cancelStateBadgeInfoModule = this.module;
        BadgeInfoRepository repository = this.repositoryProvider.get();
        // This is only a null check on the module and nothing on it is called, so a null module
        // aborts after the repository has already been fetched.
        Objects.requireNonNull(cancelStateBadgeInfoModule);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultCancelStateBadgeInfo.Companion);
        Intrinsics.checkNotNullParameter(repository, "repository");
        return new DefaultCancelStateBadgeInfo(repository);
    }
}
