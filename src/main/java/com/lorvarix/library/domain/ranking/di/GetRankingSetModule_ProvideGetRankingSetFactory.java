/*
 * Supplies a DefaultGetRankingSet for injection. Every get() asks the RankingRepository provider
 * for a repository and constructs a new instance around it.
 */
package com.lorvarix.library.domain.ranking.di;

import com.lorvarix.library.data.ranking.RankingRepository;
import com.lorvarix.library.domain.ranking.DefaultGetRankingSet;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class GetRankingSetModule_ProvideGetRankingSetFactory implements Factory {
  private final GetRankingSetModule module;

  private final Provider<RankingRepository> repositoryProvider;

  public GetRankingSetModule_ProvideGetRankingSetFactory(GetRankingSetModule module,
      Provider<RankingRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    GetRankingSetModule module = this.module;
    RankingRepository repository = repositoryProvider.get();
    // The module is not used to build the result; this check only makes a factory created with a
    // null module throw NullPointerException on each get().
    Objects.requireNonNull(module);
    return new DefaultGetRankingSet(repository);
  }
}
