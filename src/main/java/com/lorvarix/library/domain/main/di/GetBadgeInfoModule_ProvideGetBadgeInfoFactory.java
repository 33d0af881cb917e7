/*
 * Builds a DefaultGetBadgeInfo over a BadgeInfoRepository for GetBadgeInfoModule. get() fetches
 * the repository, throws on a null module, repository or DefaultGetBadgeInfo companion, and
 * returns a new object.
 */
package com.lorvarix.library.domain.main.di;

import com.lorvarix.library.data.main.BadgeInfoRepository;
import com.lorvarix.library.domain.main.DefaultGetBadgeInfo;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class GetBadgeInfoModule_ProvideGetBadgeInfoFactory implements Provider {
    private GetBadgeInfoModule module;
    /**
     * Set only by the constructor and read on every get(), so each call may receive a different
     * repository.
     */
    private Provider<BadgeInfoRepository> repositoryProvider;

    public GetBadgeInfoModule_ProvideGetBadgeInfoFactory(GetBadgeInfoModule module, Provider<BadgeInfoRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Repeated calls produce separate DefaultGetBadgeInfo instances.
     */
    @Override
    public Object get() {
        GetBadgeInfoModule getBadgeInfoModule = this.module;
        BadgeInfoRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(getBadgeInfoModule);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultGetBadgeInfo.Companion);
        Intrinsics.checkNotNullParameter(repository, "repository");
        return new DefaultGetBadgeInfo(repository);
    }
}
