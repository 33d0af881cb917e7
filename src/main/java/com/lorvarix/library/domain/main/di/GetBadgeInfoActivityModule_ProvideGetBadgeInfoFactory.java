/*
 * Produces DefaultGetBadgeInfo objects built on a BadgeInfoRepository for
 * GetBadgeInfoActivityModule. get() asks repositoryProvider for a repository, null-checks the
 * module, that repository and the DefaultGetBadgeInfo companion, then returns a freshly
 * constructed instance.
 */
package com.lorvarix.library.domain.main.di;

import com.lorvarix.library.data.main.BadgeInfoRepository;
import com.lorvarix.library.domain.main.DefaultGetBadgeInfo;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class GetBadgeInfoActivityModule_ProvideGetBadgeInfoFactory implements Provider {
    private GetBadgeInfoActivityModule module;
    private Provider<BadgeInfoRepository> repositoryProvider;

    public GetBadgeInfoActivityModule_ProvideGetBadgeInfoFactory(GetBadgeInfoActivityModule module, Provider<BadgeInfoRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * The result is typed Object because of the raw Provider, and each call constructs a new
     * instance.
     */
    @Override
    public Object get() {
        GetBadgeInfoActivityModule getBadgeInfoActivityModule = this.module;
        BadgeInfoRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(getBadgeInfoActivityModule);
        // A null repository fails here, with "repository" named in the exception message.
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultGetBadgeInfo.Companion);
        Intrinsics.checkNotNullParameter(repository, "repository");
        return new DefaultGetBadgeInfo(repository);
    }
}
