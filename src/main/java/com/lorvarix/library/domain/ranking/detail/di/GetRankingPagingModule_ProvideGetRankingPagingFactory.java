/*
 * Supplies a new DefaultGetRankingPaging on every get() call, backed by the
 * RankingDetailRepository taken from the injected provider. The constructor stores the module and
 * provider without checking them; get() checks the module and the fetched repository for null and
 * then builds the object.
 */
package com.lorvarix.library.domain.ranking.detail.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.ranking.detail.RankingDetailRepository;
import com.lorvarix.library.domain.ranking.detail.DefaultGetRankingPaging;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetRankingPagingModule_ProvideGetRankingPagingFactory implements Factory {
    private final GetRankingPagingModule module;
    private final Provider<RankingDetailRepository> repositoryProvider;

    public GetRankingPagingModule_ProvideGetRankingPagingFactory(GetRankingPagingModule module, Provider<RankingDetailRepository> provider) {
        this.module = module;
        this.repositoryProvider = provider;
    }

    @Override
    public final Object get() {
        GetRankingPagingModule getRankingPagingModule = this.module;
        // Resolved on every call; two get() calls may receive the same repository or different
        // ones, depending on the provider.
        RankingDetailRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(getRankingPagingModule);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultGetRankingPaging.Companion);
        return new DefaultGetRankingPaging(repository);
    }
}
