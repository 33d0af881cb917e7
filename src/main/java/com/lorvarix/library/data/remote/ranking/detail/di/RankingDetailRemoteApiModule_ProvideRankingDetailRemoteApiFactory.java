/*
 * Supplies a DefaultRankingDetailRemoteApi through Dagger's Factory contract. get() takes a
 * ServerProvider and a Retrofit.Builder from the injected providers and null-checks them and the
 * module. It then has ServiceCreator turn the server's API URL and the builder into a
 * RankingDetailRemoteApiSpec, and wraps that spec. The module and both providers are set once in
 * the constructor and only read afterwards.
 */
package com.lorvarix.library.data.remote.ranking.detail.di;

import network.ServiceCreator;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.remote.ranking.detail.DefaultRankingDetailRemoteApi;
import com.lorvarix.library.data.remote.ranking.detail.RankingDetailRemoteApiSpec;

import java.util.Objects;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RankingDetailRemoteApiModule_ProvideRankingDetailRemoteApiFactory implements Factory {
     private final RankingDetailRemoteApiModule module;
     private final Provider<app.lorvarix.common.ServerProvider> serverProvider;
     private final Provider<Retrofit.Builder> builderProvider;

     public RankingDetailRemoteApiModule_ProvideRankingDetailRemoteApiFactory(RankingDetailRemoteApiModule module, Provider<app.lorvarix.common.ServerProvider> serverProvider, Provider<Retrofit.Builder> builderProvider) {
          this.module = module;
          this.serverProvider = serverProvider;
          this.builderProvider = builderProvider;
     }

     @Override
     public final Object get() {
          RankingDetailRemoteApiModule rankingDetailRemoteApiModule = this.module;
          // Both providers are asked for values before any null check runs, so an exception from
          // either provider surfaces here, ahead of the module check.
          app.lorvarix.common.ServerProvider server = this.serverProvider.get();
          Retrofit.Builder builder = this.builderProvider.get();
          Objects.requireNonNull(rankingDetailRemoteApiModule);
          Intrinsics.checkNotNullParameter(server, "server");
          Intrinsics.checkNotNullParameter(builder, "builder");
          DefaultRankingDetailRemoteApi.Companion companion = DefaultRankingDetailRemoteApi.Companion;
          // Creates the API spec from the builder with the server's "/v2/" base URL
          RankingDetailRemoteApiSpec spec = ServiceCreator.createService(server.getApiUrl(), "/v2/", builder, RankingDetailRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
          Objects.requireNonNull(companion);
          // The instance comes from a direct constructor call; the companion read above is only
          // null-checked and never used to build it.
          return new DefaultRankingDetailRemoteApi(spec);
     }
}
