package com.lorvarix.library.domain.coin.di;

import com.lorvarix.library.data.coin.CoinRepository;
import com.lorvarix.library.domain.coin.DefaultGetBalance;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fields are not final and no constructor sets them. Both must be assigned before get(), or
 * the first dereference throws NullPointerException.
 */
public final class GetBalanceModule_ProvideGetBalanceFactory implements Provider {
  private GetBalanceModule module;

  private Provider<CoinRepository> repositoryProvider;

  @Override
  public Object get() {
    GetBalanceModule module = this.module;
    CoinRepository repository = repositoryProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNull(repository, "repository");
    Objects.requireNonNull(DefaultGetBalance.Companion);
    Intrinsics.checkNotNull(repository, "repository");
    return new DefaultGetBalance(repository);
  }
}
