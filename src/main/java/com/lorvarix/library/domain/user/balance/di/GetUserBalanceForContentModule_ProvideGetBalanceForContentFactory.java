/*
 * Supplies a DefaultGetUserBalanceForContent for injection. get() fetches a UserBalanceRepository
 * from the provider and wraps it in a fresh object on every call, and does no caching of its own.
 */
package com.lorvarix.library.domain.user.balance.di;

import com.lorvarix.library.data.user.balance.UserBalanceRepository;
import com.lorvarix.library.domain.user.balance.DefaultGetUserBalanceForContent;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class GetUserBalanceForContentModule_ProvideGetBalanceForContentFactory implements Factory {
  private final GetUserBalanceForContentModule module;

  private final Provider<UserBalanceRepository> repositoryProvider;

  public GetUserBalanceForContentModule_ProvideGetBalanceForContentFactory(
      GetUserBalanceForContentModule module, Provider<UserBalanceRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    GetUserBalanceForContentModule module = this.module;
    UserBalanceRepository repository = repositoryProvider.get();
    // The module is never asked to build anything; it is only required to be non-null, otherwise
    // get() throws NullPointerException after the repository lookup.
    Objects.requireNonNull(module);
    return new DefaultGetUserBalanceForContent(repository);
  }
}
