/*
 * Supplies a DefaultSyncUserBalance for injection. Each get() takes a UserBalanceRepository from
 * the provider and constructs a new instance around it, so caching depends only on that provider.
 */
package com.lorvarix.library.domain.user.balance.di;

import com.lorvarix.library.data.user.balance.UserBalanceRepository;
import com.lorvarix.library.domain.user.balance.DefaultSyncUserBalance;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class SyncUserBalanceActivityModule_ProvideSyncUserBalanceFactory implements Factory {
  private final SyncUserBalanceActivityModule module;

  private final Provider<UserBalanceRepository> repositoryProvider;

  public SyncUserBalanceActivityModule_ProvideSyncUserBalanceFactory(
      SyncUserBalanceActivityModule module,
      Provider<UserBalanceRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    SyncUserBalanceActivityModule module = this.module;
    UserBalanceRepository repository = repositoryProvider.get();
    // The repository is fetched before this check runs, so a null module throws
    // NullPointerException only after the provider has been called.
    Objects.requireNonNull(module);
    return new DefaultSyncUserBalance(repository);
  }
}
