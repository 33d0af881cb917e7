/*
 * Builds a SocialRemoteDataSource from a SocialRemoteApi. get() takes the API from the stored
 * provider, casts it, and passes it with the module to the static provideSocialRemoteDataSource,
 * which delegates creation to the module and rejects a null result. This class keeps no instance
 * between calls, so each get() goes back to the provider and the module.
 */
package com.lorvarix.library.data.remote.user.social.di;

import com.lorvarix.library.data.remote.user.social.SocialRemoteApi;
import com.lorvarix.library.data.remote.user.social.SocialRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class SocialRemoteDataSourceModule_ProvideSocialRemoteDataSourceFactory implements InjectProvider {
  private final SocialRemoteDataSourceModule module;

  /**
   * Supplies the SocialRemoteApi. It is consulted on each get(), not when this factory is
   * constructed.
   */
  private final InjectProvider apiProvider;

  public SocialRemoteDataSourceModule_ProvideSocialRemoteDataSourceFactory(
      SocialRemoteDataSourceModule module, InjectProvider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static SocialRemoteDataSourceModule_ProvideSocialRemoteDataSourceFactory create(
      SocialRemoteDataSourceModule module, RetrofitBuilderProvider api) {
    // The RetrofitBuilderProvider overload wraps its argument with DelegatingProvider,
    // while the InjectProvider overload keeps it unwrapped.
    return new SocialRemoteDataSourceModule_ProvideSocialRemoteDataSourceFactory(module, new DelegatingProvider(api));
  }

  public static SocialRemoteDataSourceModule_ProvideSocialRemoteDataSourceFactory create(
      SocialRemoteDataSourceModule module, InjectProvider apiProvider) {
    return new SocialRemoteDataSourceModule_ProvideSocialRemoteDataSourceFactory(module, apiProvider);
  }

  @Override
  public SocialRemoteDataSource get() {
    // If the provider returns anything other than a SocialRemoteApi, the cast throws
    // ClassCastException and the module is not called.
    return provideSocialRemoteDataSource(module, (SocialRemoteApi) apiProvider.get());
  }

  public static SocialRemoteDataSource provideSocialRemoteDataSource(
      SocialRemoteDataSourceModule module, SocialRemoteApi api) {
    SocialRemoteDataSource source = module.provideSocialRemoteDataSource(api);
    // Throws a NullPointerException when the module returned null, so callers of get() never see a
    // null data source.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
