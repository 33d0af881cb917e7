/*
 * Creates a DefaultGetStateBadgeInfo over a BadgeInfoRepository for GetStateBadgeInfoModule. get()
 * pulls the repository from the provider, checks the module, that repository and the
 * DefaultGetStateBadgeInfo companion for null, then constructs and returns a fresh instance.
 */
package com.lorvarix.library.domain.main.di;

import com.lorvarix.library.data.main.BadgeInfoRepository;
import com.lorvarix.library.domain.main.DefaultGetStateBadgeInfo;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class GetStateBadgeInfoModule_ProvideGetStateBadgeInfoFactory implements Provider {
    private final GetStateBadgeInfoModule module;
    /**
     * Invoked once per get(), so reuse of a single repository across instances depends on this
     * provider.
     */
    private final Provider<BadgeInfoRepository> repositoryProvider;

    public GetStateBadgeInfoModule_ProvideGetStateBadgeInfoFactory(GetStateBadgeInfoModule module, Provider<BadgeInfoRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        GetStateBadgeInfoModule getStateBadgeInfoModule = this.module;
        // Fetched before the module check, so the provider still runs when module is null.
        BadgeInfoRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(getStateBadgeInfoModule);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultGetStateBadgeInfo.Companion);
        Intrinsics.checkNotNullParameter(repository, "repository");
        return new DefaultGetStateBadgeInfo(repository);
    }
}
