/*
 * Builds a DefaultGetRankingYears from a RankingDetailRepository each time get() is called and
 * caches nothing. The stored module is only null-checked, while the repository comes from the
 * provider and is null-checked through Kotlin's runtime before it is passed to the constructor.
 */
package com.lorvarix.library.domain.ranking.detail.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.ranking.detail.RankingDetailRepository;
import com.lorvarix.library.domain.ranking.detail.DefaultGetRankingYears;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetRankingYearsModule_ProvideGetRankingYearsFactory implements Factory {
    private final GetRankingYearsModule module;
    private final Provider<RankingDetailRepository> repositoryProvider;

    public GetRankingYearsModule_ProvideGetRankingYearsFactory(GetRankingYearsModule module, Provider<RankingDetailRepository> provider) {
        this.module = module;
        this.repositoryProvider = provider;
    }

    @Override
    public final Object get() {
        GetRankingYearsModule getRankingYearsModule = this.module;
        RankingDetailRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(getRankingYearsModule);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultGetRankingYears.Companion);
        // Each call returns a distinct instance, even when the provider hands back the same
        // repository.
        return new DefaultGetRankingYears(repository);
    }
}
