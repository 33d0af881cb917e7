/*
 * Produces DefaultSetBadgeInfo objects wired to a BadgeInfoRepository for
 * SetBadgeInfoActivityModule. get() takes a repository from repositoryProvider, null-checks the
 * module, that repository and the DefaultSetBadgeInfo companion, then returns a newly built
 * instance.
 */
package com.lorvarix.library.domain.main.di;

import com.lorvarix.library.data.main.BadgeInfoRepository;
import com.lorvarix.library.domain.main.DefaultSetBadgeInfo;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SetBadgeInfoActivityModule_ProvideSetBadgeInfoFactory implements Provider {
    private final SetBadgeInfoActivityModule module;
    private final Provider<BadgeInfoRepository> repositoryProvider;

    public SetBadgeInfoActivityModule_ProvideSetBadgeInfoFactory(SetBadgeInfoActivityModule module, Provider<BadgeInfoRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each call returns a distinct object, typed Object because the raw Provider interface is
     * implemented.
     */
    @Override
    public Object get() {
        SetBadgeInfoActivityModule setBadgeInfoActivityModule = this.module;
        BadgeInfoRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(setBadgeInfoActivityModule);
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Throws NullPointerException if the companion is null; the companion is not used
        // otherwise.
        Objects.requireNonNull(DefaultSetBadgeInfo.Companion);
        Intrinsics.checkNotNullParameter(repository, "repository");
        return new DefaultSetBadgeInfo(repository);
    }
}
