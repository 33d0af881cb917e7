package com.lorvarix.library.data.ranking.detail.di;

import cc.c_2;

import com.lorvarix.library.data.ranking.detail.DefaultRankingDetailRepository;
import com.lorvarix.library.data.remote.ranking.detail.RankingDetailRemoteDataSource;

import mt.a_2;

import ns.b_2;

/**
 * Factory for DefaultRankingDetailRepository. remoteProvider supplies its only dependency.
 */
public final class RankingDetailRepositoryModule_ProvideRankingDetailRepositoryFactory implements b_2 {
    private final RankingDetailRepositoryModule module;
    private final a_2<RankingDetailRemoteDataSource> remoteProvider;

    public RankingDetailRepositoryModule_ProvideRankingDetailRepositoryFactory(RankingDetailRepositoryModule module, a_2<RankingDetailRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        // The provider is queried inside get(), not at construction, so every call creates a new
        // repository.
        RankingDetailRemoteDataSource rankingDetailRemoteDataSource = this.remoteProvider.get();
        c_2.j(rankingDetailRemoteDataSource, "remote");
        return new DefaultRankingDetailRepository(rankingDetailRemoteDataSource);
    }
}
