/*
 * Creates a pick banner repository on request from a remote pick banner data source that an
 * injected provider supplies. The module field is only null-checked and adds no state. Because
 * nothing is stored between calls, any sharing of the remote source depends on its provider.
 */
package com.lorvarix.library.data.comic.pickbanner.di;

import com.lorvarix.library.data.comic.pickbanner.DefaultPickBannerRepository;
import com.lorvarix.library.data.remote.comic.pickbanner.PickBannerRemoteDataSource;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PickBannerRepositoryModule_ProvidePickBannerRepositoryFactory implements Provider {
  private final PickBannerRepositoryModule module;

  private final Provider<PickBannerRemoteDataSource> remoteProvider;

  public PickBannerRepositoryModule_ProvidePickBannerRepositoryFactory(
      PickBannerRepositoryModule module, Provider<PickBannerRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public Object get() {
    PickBannerRepositoryModule module = this.module;
    // The remote source is obtained here, at request time, not when the factory is constructed.
    PickBannerRemoteDataSource remote = remoteProvider.get();
    // Body of the module's @Provides method, inlined.
    Objects.requireNonNull(module);
    // Fails with the parameter name "remote" when the provider yields null, so the repository is
    // never built around null.
    Intrinsics.checkNotNullParameter(remote, "remote");
    Objects.requireNonNull(DefaultPickBannerRepository.Companion);
    Intrinsics.checkNotNullParameter(remote, "remote");
    // A new repository each call. Only the remote source is injected.
    return new DefaultPickBannerRepository(remote);
  }
}
