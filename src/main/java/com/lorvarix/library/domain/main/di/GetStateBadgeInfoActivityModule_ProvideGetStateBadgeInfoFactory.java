/*
 * Supplies DefaultGetStateBadgeInfo objects backed by a BadgeInfoRepository for
 * GetStateBadgeInfoActivityModule. get() obtains a repository from repositoryProvider, null-checks
 * the module, that repository and the DefaultGetStateBadgeInfo companion, then passes the
 * repository into a new instance.
 */
package com.lorvarix.library.domain.main.di;

import com.lorvarix.library.data.main.BadgeInfoRepository;
import com.lorvarix.library.domain.main.DefaultGetStateBadgeInfo;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class GetStateBadgeInfoActivityModule_ProvideGetStateBadgeInfoFactory implements Provider {
    private final GetStateBadgeInfoActivityModule module;
    private final Provider<BadgeInfoRepository> repositoryProvider;

    public GetStateBadgeInfoActivityModule_ProvideGetStateBadgeInfoFactory(GetStateBadgeInfoActivityModule module, Provider<BadgeInfoRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Nothing is cached, and the returned Object must be cast by the caller because the raw
     * Provider interface is implemented.
     */
    @Override
    public Object get() {
        GetStateBadgeInfoActivityModule getStateBadgeInfoActivityModule = this.module;
        BadgeInfoRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(getStateBadgeInfoActivityModule);
        // Throws before construction if the provider gave null.
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultGetStateBadgeInfo.Companion);
        Intrinsics.checkNotNullParameter(repository, "repository");
        return new DefaultGetStateBadgeInfo(repository);
    }
}
