/*
 * Supplies the balance use case for the activity module. get() takes a CoinRepository from its
 * provider and null-checks the module, the repository and the DefaultGetBalance companion. It then
 * returns a new DefaultGetBalance built on that repository.
 */
package com.lorvarix.library.domain.coin.di;

import com.lorvarix.library.data.coin.CoinRepository;
import com.lorvarix.library.domain.coin.DefaultGetBalance;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class GetBalanceActivityModule_ProvideGetBalanceFactory implements Provider {
  private final GetBalanceActivityModule module;

  private final Provider<CoinRepository> repositoryProvider;

  public GetBalanceActivityModule_ProvideGetBalanceFactory(GetBalanceActivityModule module,
      Provider<CoinRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    GetBalanceActivityModule module = this.module;
    // The repository is fetched before the module check, so the provider runs even if the module
    // reference is null.
    CoinRepository repository = repositoryProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNull(repository, "repository");
    Objects.requireNonNull(DefaultGetBalance.Companion);
    Intrinsics.checkNotNull(repository, "repository");
    return new DefaultGetBalance(repository);
  }
}
