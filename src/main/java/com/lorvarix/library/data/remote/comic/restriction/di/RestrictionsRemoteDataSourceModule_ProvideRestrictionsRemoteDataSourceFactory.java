/*
 * Builds a RestrictionsRemoteDataSource from a RestrictionsRemoteApi using
 * RestrictionsRemoteDataSourceModule. The module and a provider of the API are stored at
 * construction and never changed. A get() call draws an API, casts it to RestrictionsRemoteApi,
 * and hands module and API to the static provideRestrictionsRemoteDataSource. The
 * RestrictionsRemoteApi factory in this package returns that API type, so it can serve as the
 * provider.
 */
package com.lorvarix.library.data.remote.comic.restriction.di;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import com.lorvarix.library.data.remote.comic.restriction.RestrictionsRemoteApi;
import com.lorvarix.library.data.remote.comic.restriction.RestrictionsRemoteDataSource;

import dagger.internal.Provider;

public final class RestrictionsRemoteDataSourceModule_ProvideRestrictionsRemoteDataSourceFactory implements Provider {
  private final RestrictionsRemoteDataSourceModule module;

  /**
   * Raw Provider: the element type is enforced only by the cast in get(), where anything other
   * than a RestrictionsRemoteApi throws ClassCastException.
   */
  private final Provider apiProvider;

  public RestrictionsRemoteDataSourceModule_ProvideRestrictionsRemoteDataSourceFactory(
      RestrictionsRemoteDataSourceModule module, Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RestrictionsRemoteDataSource get() {
    // The API is obtained before the module is called, and both steps are repeated on every get()
    // since no value is cached.
    return provideRestrictionsRemoteDataSource(module, (RestrictionsRemoteApi) apiProvider.get());
  }

  public static RestrictionsRemoteDataSourceModule_ProvideRestrictionsRemoteDataSourceFactory create(
      RestrictionsRemoteDataSourceModule module, javax.inject.Provider apiProvider) {
    // Accepts the javax.inject form and adapts it with Providers.asDaggerProvider; the
    // dagger.internal form below is stored as given.
    return new RestrictionsRemoteDataSourceModule_ProvideRestrictionsRemoteDataSourceFactory(module, Providers.asDaggerProvider(apiProvider));
  }

  public static RestrictionsRemoteDataSourceModule_ProvideRestrictionsRemoteDataSourceFactory create(
      RestrictionsRemoteDataSourceModule module, Provider apiProvider) {
    return new RestrictionsRemoteDataSourceModule_ProvideRestrictionsRemoteDataSourceFactory(module, apiProvider);
  }

  public static RestrictionsRemoteDataSource provideRestrictionsRemoteDataSource(
      RestrictionsRemoteDataSourceModule instance, RestrictionsRemoteApi api) {
    // A null instance throws NullPointerException here, because no earlier step checks the module.
    RestrictionsRemoteDataSource source = instance.provideRestrictionsRemoteDataSource(api);
    // The module's result is passed to Preconditions.checkNotNullFromProvides before being returned.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
