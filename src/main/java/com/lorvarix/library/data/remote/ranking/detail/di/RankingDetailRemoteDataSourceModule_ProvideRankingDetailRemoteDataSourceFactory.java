package com.lorvarix.library.data.remote.ranking.detail.di;

import cc.c_2;

import com.lorvarix.library.data.remote.ranking.detail.DefaultRankingDetailRemoteDataSource;
import com.lorvarix.library.data.remote.ranking.detail.RankingDetailRemoteApi;

import java.util.Objects;

import mt.a_2;

import ns.b_2;

/**
 * Wraps the API from apiProvider in a DefaultRankingDetailRemoteDataSource. Every get() call
 * returns a new data source.
 */
public final class RankingDetailRemoteDataSourceModule_ProvideRankingDetailRemoteDataSourceFactory implements b_2 {
     private final RankingDetailRemoteDataSourceModule module;
     private final a_2<RankingDetailRemoteApi> apiProvider;

     public RankingDetailRemoteDataSourceModule_ProvideRankingDetailRemoteDataSourceFactory(RankingDetailRemoteDataSourceModule module, a_2<RankingDetailRemoteApi> apiProvider) {
          this.module = module;
          this.apiProvider = apiProvider;
     }

     @Override
     public final Object get() {
          RankingDetailRemoteDataSourceModule rankingDetailRemoteDataSourceModule = this.module;
          RankingDetailRemoteApi api = this.apiProvider.get();
          // A null module throws NullPointerException here, after the API has already been
          // fetched.
          Objects.requireNonNull(rankingDetailRemoteDataSourceModule);
          c_2.j(api, "api");
          Objects.requireNonNull(DefaultRankingDetailRemoteDataSource.Companion);
          return new DefaultRankingDetailRemoteDataSource(api);
     }
}
