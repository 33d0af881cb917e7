/*
 * Supplies the restriction-contents use case. get() takes a CoinRepository from its provider and
 * null-checks the module, the repository and the DefaultGetRestrictionContents companion. It then
 * constructs a new DefaultGetRestrictionContents over that repository, using the same coin
 * repository type as the balance factories.
 */
package com.lorvarix.library.domain.coin.di;

import com.lorvarix.library.data.coin.CoinRepository;
import com.lorvarix.library.domain.coin.DefaultGetRestrictionContents;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class GetRestrictionContentsModule_ProvideGetRestrictionContentsFactory implements Provider {
  private final GetRestrictionContentsModule module;

  private final Provider<CoinRepository> repositoryProvider;

  public GetRestrictionContentsModule_ProvideGetRestrictionContentsFactory(
      GetRestrictionContentsModule module, Provider<CoinRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    GetRestrictionContentsModule module = this.module;
    CoinRepository repository = repositoryProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNull(repository, "repository");
    Objects.requireNonNull(DefaultGetRestrictionContents.Companion);
    Intrinsics.checkNotNull(repository, "repository");
    // Each call builds a fresh instance, so reusing one instance is up to whoever holds this
    // provider.
    return new DefaultGetRestrictionContents(repository);
  }
}
