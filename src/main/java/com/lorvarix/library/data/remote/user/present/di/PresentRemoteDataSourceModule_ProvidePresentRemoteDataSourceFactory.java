/*
 * Turns a PresentRemoteApi into a PresentRemoteDataSource. get() pulls the API from the stored
 * provider, casts it, and passes it with the module to the static providePresentRemoteDataSource,
 * where the module builds the source and a null result is rejected. No value is kept between
 * calls; each get() asks the provider and the module again.
 */
package com.lorvarix.library.data.remote.user.present.di;

import com.lorvarix.library.data.remote.user.present.PresentRemoteApi;
import com.lorvarix.library.data.remote.user.present.PresentRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class PresentRemoteDataSourceModule_ProvidePresentRemoteDataSourceFactory implements InjectProvider {
  private final PresentRemoteDataSourceModule module;

  /**
   * Provider of the PresentRemoteApi, consulted lazily on each get().
   */
  private final InjectProvider apiProvider;

  public PresentRemoteDataSourceModule_ProvidePresentRemoteDataSourceFactory(
      PresentRemoteDataSourceModule module, InjectProvider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Wraps the RetrofitBuilderProvider in a DelegatingProvider. The other overload stores its
   * InjectProvider as given.
   */
  public static PresentRemoteDataSourceModule_ProvidePresentRemoteDataSourceFactory create(
      PresentRemoteDataSourceModule module, RetrofitBuilderProvider api) {
    return new PresentRemoteDataSourceModule_ProvidePresentRemoteDataSourceFactory(module, new DelegatingProvider(api));
  }

  public static PresentRemoteDataSourceModule_ProvidePresentRemoteDataSourceFactory create(
      PresentRemoteDataSourceModule module, InjectProvider apiProvider) {
    return new PresentRemoteDataSourceModule_ProvidePresentRemoteDataSourceFactory(module, apiProvider);
  }

  @Override
  public PresentRemoteDataSource get() {
    // ClassCastException results here if the provider's value is not a PresentRemoteApi.
    return providePresentRemoteDataSource(module, (PresentRemoteApi) apiProvider.get());
  }

  public static PresentRemoteDataSource providePresentRemoteDataSource(
      PresentRemoteDataSourceModule module, PresentRemoteApi api) {
    // The source is passed to Preconditions.checkNotNullFromProvides and then returned unchanged.
    PresentRemoteDataSource source = module.providePresentRemoteDataSource(api);
    // A null source from the module ends here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
