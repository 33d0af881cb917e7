/*
 * Supplies a DefaultGetExcludedGenresRankingSet to the injection graph. Each get() call fetches a
 * RankingRepository from its provider and wraps it in a fresh instance.
 */
package com.lorvarix.library.domain.ranking.di;

import com.lorvarix.library.data.ranking.RankingRepository;
import com.lorvarix.library.domain.ranking.DefaultGetExcludedGenresRankingSet;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class GetExcludedGenresRankingSetModule_ProvideGetExcludedGenresRankingSetFactory implements Factory {
  private final GetExcludedGenresRankingSetModule module;

  private final Provider<RankingRepository> repositoryProvider;

  public GetExcludedGenresRankingSetModule_ProvideGetExcludedGenresRankingSetFactory(
      GetExcludedGenresRankingSetModule module, Provider<RankingRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    GetExcludedGenresRankingSetModule module = this.module;
    RankingRepository repository = repositoryProvider.get();
    // The object is built directly instead of through a module method, so the module is only
    // null-checked. A null module throws NullPointerException after the repository has already
    // been fetched.
    Objects.requireNonNull(module);
    return new DefaultGetExcludedGenresRankingSet(repository);
  }
}
