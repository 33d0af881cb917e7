/*
 * Builds a new DefaultGetRankingPaging around a RankingRepository on each call to get(). The
 * constructor stores the module and the repository provider, and get() reads both without changing
 * them. Because the class implements Provider without a type argument, get() returns Object and
 * callers must cast it.
 */
package com.lorvarix.library.domain.ranking.di;

import com.lorvarix.library.data.ranking.RankingRepository;
import com.lorvarix.library.domain.ranking.DefaultGetRankingPaging;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class GetRankingPagingModule_ProvideGetRankingPagingFactory implements Provider {

    private final GetRankingPagingModule module;
    private final Provider<RankingRepository> repositoryProvider;

    public GetRankingPagingModule_ProvideGetRankingPagingFactory(GetRankingPagingModule module, Provider<RankingRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        GetRankingPagingModule module = this.module;
        RankingRepository repository = repositoryProvider.get();
        // A null module or repository throws NullPointerException here, before anything is
        // constructed.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultGetRankingPaging.Companion);
        Intrinsics.checkNotNullParameter(repository, "repository");
        return new DefaultGetRankingPaging(repository);
    }
}
