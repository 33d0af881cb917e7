/*
 * Builds a DefaultSetBadgeInfo on a BadgeInfoRepository for SetBadgeInfoModule. get() draws the
 * repository from the provider, fails on a null module, repository or DefaultSetBadgeInfo
 * companion, and returns a fresh object.
 */
package com.lorvarix.library.domain.main.di;

import com.lorvarix.library.data.main.BadgeInfoRepository;
import com.lorvarix.library.domain.main.DefaultSetBadgeInfo;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SetBadgeInfoModule_ProvideSetBadgeInfoFactory implements Provider {
    private SetBadgeInfoModule module;
    /**
     * Assigned only in the constructor and queried on every get().
     */
    private Provider<BadgeInfoRepository> repositoryProvider;

    public SetBadgeInfoModule_ProvideSetBadgeInfoFactory(SetBadgeInfoModule module, Provider<BadgeInfoRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        SetBadgeInfoModule setBadgeInfoModule = this.module;
        BadgeInfoRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(setBadgeInfoModule);
        // A null repository triggers an exception naming "repository" before construction.
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultSetBadgeInfo.Companion);
        Intrinsics.checkNotNullParameter(repository, "repository");
        return new DefaultSetBadgeInfo(repository);
    }
}
