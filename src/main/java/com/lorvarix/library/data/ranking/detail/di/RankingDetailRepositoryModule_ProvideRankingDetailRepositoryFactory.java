/*
 * Creates the ranking detail repository for the injection graph: get() reads a remote
 * ranking-detail data source from the provider, checks it is non-null, then constructs and returns
 * a new DefaultRankingDetailRepository.
 */
package com.lorvarix.library.data.ranking.detail.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.ranking.detail.DefaultRankingDetailRepository;
import com.lorvarix.library.data.remote.ranking.detail.RankingDetailRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RankingDetailRepositoryModule_ProvideRankingDetailRepositoryFactory implements Factory {
    private final RankingDetailRepositoryModule module;
    private final Provider<RankingDetailRemoteDataSource> remoteProvider;

    public RankingDetailRepositoryModule_ProvideRankingDetailRepositoryFactory(RankingDetailRepositoryModule module, Provider<RankingDetailRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        RankingDetailRemoteDataSource rankingDetailRemoteDataSource = this.remoteProvider.get();
        // Fails fast with the name "remote" so a null source never reaches the repository
        // constructor; the return type is Object because the raw Factory interface is implemented.
        Intrinsics.checkNotNullParameter(rankingDetailRemoteDataSource, "remote");
        return new DefaultRankingDetailRepository(rankingDetailRemoteDataSource);
    }
}
