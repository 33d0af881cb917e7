/*
 * Supplies a DefaultRankingDetailRemoteDataSource by taking a RankingDetailRemoteApi from the
 * injected provider, null-checking it and the module, and handing the API to the data source's
 * constructor. Each get() call queries the provider again and constructs a new data source object.
 */
package com.lorvarix.library.data.remote.ranking.detail.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.remote.ranking.detail.DefaultRankingDetailRemoteDataSource;
import com.lorvarix.library.data.remote.ranking.detail.RankingDetailRemoteApi;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RankingDetailRemoteDataSourceModule_ProvideRankingDetailRemoteDataSourceFactory implements Factory {
     private final RankingDetailRemoteDataSourceModule module;
     private final Provider<RankingDetailRemoteApi> apiProvider;

     public RankingDetailRemoteDataSourceModule_ProvideRankingDetailRemoteDataSourceFactory(RankingDetailRemoteDataSourceModule module, Provider<RankingDetailRemoteApi> apiProvider) {
          this.module = module;
          this.apiProvider = apiProvider;
     }

     @Override
     public final Object get() {
          RankingDetailRemoteDataSourceModule rankingDetailRemoteDataSourceModule = this.module;
          RankingDetailRemoteApi api = this.apiProvider.get();
          Objects.requireNonNull(rankingDetailRemoteDataSourceModule);
          // Throws, naming the parameter "api", if the provider yields null, so no data source is
          // ever built around a missing API.
          Intrinsics.checkNotNullParameter(api, "api");
          Objects.requireNonNull(DefaultRankingDetailRemoteDataSource.Companion);
          return new DefaultRankingDetailRemoteDataSource(api);
     }
}
