/*
 * Wires a CoinRepository into a DefaultGetBalance use case with the same steps as the
 * activity-module balance factory: fetch the repository, check the module, the repository and the
 * companion for null, then construct.
 */
package com.lorvarix.library.domain.coin.di;

import com.lorvarix.library.data.coin.CoinRepository;
import com.lorvarix.library.domain.coin.DefaultGetBalance;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fields are not final; the constructor sets them, and get() builds a new DefaultGetBalance on
 * each call.
 */
public final class GetBalanceModule_ProvideGetBalanceFactory implements Provider {
  private GetBalanceModule module;

  private Provider<CoinRepository> repositoryProvider;

  public GetBalanceModule_ProvideGetBalanceFactory(GetBalanceModule module,
      Provider<CoinRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    GetBalanceModule module = this.module;
    CoinRepository repository = repositoryProvider.get();
    Objects.requireNonNull(module);
    // A null repository throws here with the label "repository", so nothing is constructed from a
    // missing dependency.
    Intrinsics.checkNotNull(repository, "repository");
    Objects.requireNonNull(DefaultGetBalance.Companion);
    Intrinsics.checkNotNull(repository, "repository");
    return new DefaultGetBalance(repository);
  }
}
