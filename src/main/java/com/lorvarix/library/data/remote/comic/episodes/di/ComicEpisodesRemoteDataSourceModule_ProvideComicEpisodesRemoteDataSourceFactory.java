/*
 * Builds a ComicEpisodesRemoteDataSource from a ComicEpisodesRemoteApi supplied by a stored
 * provider, through the module's provide method. get() casts the provider's value to
 * ComicEpisodesRemoteApi, which is the type the api factory's get() returns. An instance of that
 * factory can therefore serve as apiProvider, and each get() here then runs its get() as well.
 */
package com.lorvarix.library.data.remote.comic.episodes.di;

import com.lorvarix.library.data.remote.comic.episodes.ComicEpisodesRemoteApi;
import com.lorvarix.library.data.remote.comic.episodes.ComicEpisodesRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class ComicEpisodesRemoteDataSourceModule_ProvideComicEpisodesRemoteDataSourceFactory implements InjectProvider {
  private final ComicEpisodesRemoteDataSourceModule module;

  /**
   * Read on each get(). A value that is not a ComicEpisodesRemoteApi makes the cast in get() fail
   * with ClassCastException.
   */
  private final InjectProvider apiProvider;

  public ComicEpisodesRemoteDataSourceModule_ProvideComicEpisodesRemoteDataSourceFactory(
      ComicEpisodesRemoteDataSourceModule module, InjectProvider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ComicEpisodesRemoteDataSource get() {
    return provideComicEpisodesRemoteDataSource(module, (ComicEpisodesRemoteApi) apiProvider.get());
  }

  /**
   * Takes the module and api directly, so a caller that holds both can build the source without a
   * provider. get() also routes through here, so the null check applies on both paths.
   */
  public static ComicEpisodesRemoteDataSource provideComicEpisodesRemoteDataSource(
      ComicEpisodesRemoteDataSourceModule instance, ComicEpisodesRemoteApi api) {
    ComicEpisodesRemoteDataSource source = instance.provideComicEpisodesRemoteDataSource(api);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }

  public static ComicEpisodesRemoteDataSourceModule_ProvideComicEpisodesRemoteDataSourceFactory create(
      ComicEpisodesRemoteDataSourceModule module, RetrofitBuilderProvider apiProvider) {
    // The RetrofitBuilderProvider is wrapped in a DelegatingProvider to fit the InjectProvider
    // field. What it yields still has to pass the ComicEpisodesRemoteApi cast in get().
    return new ComicEpisodesRemoteDataSourceModule_ProvideComicEpisodesRemoteDataSourceFactory(module, new DelegatingProvider(apiProvider));
  }

  public static ComicEpisodesRemoteDataSourceModule_ProvideComicEpisodesRemoteDataSourceFactory create(
      ComicEpisodesRemoteDataSourceModule module, InjectProvider apiProvider) {
    return new ComicEpisodesRemoteDataSourceModule_ProvideComicEpisodesRemoteDataSourceFactory(module, apiProvider);
  }
}
