/*
 * Builds a RecentsRemoteDataSource from a RecentsRemoteApi. The factory object keeps the module
 * and a provider of the API. Every get() asks that provider for an API, casts it, and hands both
 * to the static provideRecentsRemoteDataSource, which calls the module and checks the result.
 * Nothing is held between calls, so each get() repeats both the provider call and the module call.
 */
package com.lorvarix.library.data.remote.comic.recents.di;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import com.lorvarix.library.data.remote.comic.recent.RecentsRemoteApi;
import com.lorvarix.library.data.remote.comic.recent.RecentsRemoteDataSource;

import dagger.internal.Provider;

public final class RecentsRemoteDataSourceModule_ProvideRecentsRemoteDataSourceFactory implements Provider {
  private final RecentsRemoteDataSourceModule module;

  /**
   * The RecentsRemoteApi factory in this package fits here, since its get() returns that type; a
   * provider of any other type fails at the cast in get().
   */
  private final Provider apiProvider;

  public RecentsRemoteDataSourceModule_ProvideRecentsRemoteDataSourceFactory(
      RecentsRemoteDataSourceModule module, Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RecentsRemoteDataSource get() {
    return provideRecentsRemoteDataSource(module, (RecentsRemoteApi) apiProvider.get());
  }

  public static RecentsRemoteDataSourceModule_ProvideRecentsRemoteDataSourceFactory create(
      RecentsRemoteDataSourceModule module, javax.inject.Provider apiProvider) {
    return new RecentsRemoteDataSourceModule_ProvideRecentsRemoteDataSourceFactory(module, Providers.asDaggerProvider(apiProvider));
  }

  public static RecentsRemoteDataSourceModule_ProvideRecentsRemoteDataSourceFactory create(
      RecentsRemoteDataSourceModule module, Provider apiProvider) {
    return new RecentsRemoteDataSourceModule_ProvideRecentsRemoteDataSourceFactory(module, apiProvider);
  }

  public static RecentsRemoteDataSource provideRecentsRemoteDataSource(
      RecentsRemoteDataSourceModule instance, RecentsRemoteApi api) {
    // A null module throws NullPointerException here, because neither constructor nor create
    // checks it; a null result is rejected by checkNotNullFromProvides with a
    // NullPointerException.
    RecentsRemoteDataSource source = instance.provideRecentsRemoteDataSource(api);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
