/*
 * Turns an ExploreDetailRemoteApi into an ExploreDetailRemoteDataSource by way of the module.
 * get() resolves the api from its provider, then provideExploreDetailRemoteDataSource calls the
 * module and enforces a non-null result. Nothing is cached, so each get() repeats both the api
 * lookup and the module call. The create overloads differ only in whether the api provider is
 * wrapped in a DelegatingProvider.
 */
package com.lorvarix.library.data.remote.explore.detail.di;

import com.lorvarix.library.data.remote.explore.detail.ExploreDetailRemoteApi;
import com.lorvarix.library.data.remote.explore.detail.ExploreDetailRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class ExploreDetailRemoteDataSourceModule_ProvideExploreDetailRemoteDataSourceFactory implements InjectProvider
{
  private final ExploreDetailRemoteDataSourceModule module;
  /**
   * Must yield an ExploreDetailRemoteApi; anything else fails the cast in get() with
   * ClassCastException.
   */
  private final InjectProvider apiProvider;

  public ExploreDetailRemoteDataSourceModule_ProvideExploreDetailRemoteDataSourceFactory(ExploreDetailRemoteDataSourceModule module, InjectProvider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ExploreDetailRemoteDataSource get()
  {
    return provideExploreDetailRemoteDataSource(this.module, (ExploreDetailRemoteApi)this.apiProvider.get());
  }

  public static ExploreDetailRemoteDataSourceModule_ProvideExploreDetailRemoteDataSourceFactory create(ExploreDetailRemoteDataSourceModule module, RetrofitBuilderProvider apiProvider)
  {
    return new ExploreDetailRemoteDataSourceModule_ProvideExploreDetailRemoteDataSourceFactory(module, new DelegatingProvider(apiProvider));
  }

  public static ExploreDetailRemoteDataSourceModule_ProvideExploreDetailRemoteDataSourceFactory create(ExploreDetailRemoteDataSourceModule module, InjectProvider apiProvider) {
    return new ExploreDetailRemoteDataSourceModule_ProvideExploreDetailRemoteDataSourceFactory(module, apiProvider);
  }

  public static ExploreDetailRemoteDataSource provideExploreDetailRemoteDataSource(ExploreDetailRemoteDataSourceModule instance, ExploreDetailRemoteApi api) {
    ExploreDetailRemoteDataSource source = instance.provideExploreDetailRemoteDataSource(api);
    // A null from the module becomes a NullPointerException here rather than reaching the caller.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
