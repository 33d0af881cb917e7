/*
 * Builds a FreeRemoteDataSource from a FreeRemoteApi. get() resolves the api from its provider,
 * and the static provideFreeRemoteDataSource hands it to the module, returning the result only if
 * it is not null. Because the static method takes the module and the api as arguments, it can run
 * without any provider.
 */
package com.lorvarix.library.data.remote.free.di;

import com.lorvarix.library.data.remote.free.FreeRemoteApi;
import com.lorvarix.library.data.remote.free.FreeRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class FreeRemoteDataSourceModule_ProvideFreeRemoteDataSourceFactory implements InjectProvider
{
  private final FreeRemoteDataSourceModule module;
  /**
   * Read on every get() call and cast to FreeRemoteApi; a value of another type throws
   * ClassCastException.
   */
  private final InjectProvider apiProvider;

  public FreeRemoteDataSourceModule_ProvideFreeRemoteDataSourceFactory(FreeRemoteDataSourceModule module, InjectProvider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public FreeRemoteDataSource get()
  {
    return provideFreeRemoteDataSource(this.module, (FreeRemoteApi)this.apiProvider.get());
  }

  public static FreeRemoteDataSourceModule_ProvideFreeRemoteDataSourceFactory create(FreeRemoteDataSourceModule module, RetrofitBuilderProvider apiProvider)
  {
    return new FreeRemoteDataSourceModule_ProvideFreeRemoteDataSourceFactory(module, new DelegatingProvider(apiProvider));
  }

  public static FreeRemoteDataSourceModule_ProvideFreeRemoteDataSourceFactory create(FreeRemoteDataSourceModule module, InjectProvider apiProvider) {
    return new FreeRemoteDataSourceModule_ProvideFreeRemoteDataSourceFactory(module, apiProvider);
  }

  public static FreeRemoteDataSource provideFreeRemoteDataSource(FreeRemoteDataSourceModule instance, FreeRemoteApi api) {
    FreeRemoteDataSource source = instance.provideFreeRemoteDataSource(api);
    // Turns a null from the module into a NullPointerException instead of returning it.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
