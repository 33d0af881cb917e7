/*
 * Builds a ComicEpisodesForSuggestedRemoteDataSource from a ComicEpisodesForSuggestedRemoteApi
 * supplied by a stored provider. get() casts the provider's value to the type the suggested api
 * factory's get() returns, so that factory can serve as apiProvider. With that link, one source
 * request runs two module calls in order, api first, and two null checks.
 */
package com.lorvarix.library.data.remote.comic.episodes.suggested.di;

import com.lorvarix.library.data.remote.comic.episodes.suggested.ComicEpisodesForSuggestedRemoteApi;
import com.lorvarix.library.data.remote.comic.episodes.suggested.ComicEpisodesForSuggestedRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class ComicEpisodesForSuggestedRemoteDataSourceModule_ProvideComicEpisodesForSuggestedRemoteDataSourceFactory implements InjectProvider {
  private final ComicEpisodesForSuggestedRemoteDataSourceModule module;

  /**
   * Read on each get(); this class caches neither the api nor the source.
   */
  private final InjectProvider apiProvider;

  public ComicEpisodesForSuggestedRemoteDataSourceModule_ProvideComicEpisodesForSuggestedRemoteDataSourceFactory(
      ComicEpisodesForSuggestedRemoteDataSourceModule module, InjectProvider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ComicEpisodesForSuggestedRemoteDataSource get() {
    // Fails with ClassCastException when the provider's value is not a
    // ComicEpisodesForSuggestedRemoteApi.
    return provideComicEpisodesForSuggestedRemoteDataSource(module,
        (ComicEpisodesForSuggestedRemoteApi) apiProvider.get());
  }

  /**
   * Callable without a factory instance when the module and api are already held. get() uses it
   * too, so both paths share one null check.
   */
  public static ComicEpisodesForSuggestedRemoteDataSource provideComicEpisodesForSuggestedRemoteDataSource(
      ComicEpisodesForSuggestedRemoteDataSourceModule instance,
      ComicEpisodesForSuggestedRemoteApi api) {
    ComicEpisodesForSuggestedRemoteDataSource source = instance.provideComicEpisodesForSuggestedRemoteDataSource(api);
    // Throws NullPointerException if the module returned null, so a null source never leaves this
    // method.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }

  public static ComicEpisodesForSuggestedRemoteDataSourceModule_ProvideComicEpisodesForSuggestedRemoteDataSourceFactory create(
      ComicEpisodesForSuggestedRemoteDataSourceModule module, RetrofitBuilderProvider apiProvider) {
    // The RetrofitBuilderProvider is wrapped in a DelegatingProvider to fit the InjectProvider
    // field, and its value still meets the cast in get().
    return new ComicEpisodesForSuggestedRemoteDataSourceModule_ProvideComicEpisodesForSuggestedRemoteDataSourceFactory(module, new DelegatingProvider(apiProvider));
  }

  /**
   * Stores the given InjectProvider unchanged; only the other overload adds a DelegatingProvider.
   */
  public static ComicEpisodesForSuggestedRemoteDataSourceModule_ProvideComicEpisodesForSuggestedRemoteDataSourceFactory create(
      ComicEpisodesForSuggestedRemoteDataSourceModule module, InjectProvider apiProvider) {
    return new ComicEpisodesForSuggestedRemoteDataSourceModule_ProvideComicEpisodesForSuggestedRemoteDataSourceFactory(module, apiProvider);
  }
}
