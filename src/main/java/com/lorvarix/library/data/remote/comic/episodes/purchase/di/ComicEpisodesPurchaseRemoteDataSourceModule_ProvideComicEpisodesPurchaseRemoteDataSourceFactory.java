/*
 * Builds a ComicEpisodesPurchaseRemoteDataSource. It passes the module a
 * ComicEpisodesPurchaseRemoteApi taken from a stored provider. get() casts that provider's value
 * to the type the purchase api factory's get() returns, so an instance of that factory can be
 * handed in as apiProvider. In that case each source request also runs the api factory's get() and
 * its null check, and a null at either step throws NullPointerException.
 */
package com.lorvarix.library.data.remote.comic.episodes.purchase.di;

import com.lorvarix.library.data.remote.comic.episodes.purchase.ComicEpisodesPurchaseRemoteApi;
import com.lorvarix.library.data.remote.comic.episodes.purchase.ComicEpisodesPurchaseRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class ComicEpisodesPurchaseRemoteDataSourceModule_ProvideComicEpisodesPurchaseRemoteDataSourceFactory implements InjectProvider {
  private final ComicEpisodesPurchaseRemoteDataSourceModule module;

  /**
   * Queried anew on each get(). Anything other than a ComicEpisodesPurchaseRemoteApi makes the
   * cast in get() throw ClassCastException.
   */
  private final InjectProvider apiProvider;

  public ComicEpisodesPurchaseRemoteDataSourceModule_ProvideComicEpisodesPurchaseRemoteDataSourceFactory(
      ComicEpisodesPurchaseRemoteDataSourceModule module, InjectProvider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ComicEpisodesPurchaseRemoteDataSource get() {
    return provideComicEpisodesPurchaseRemoteDataSource(module, (ComicEpisodesPurchaseRemoteApi) apiProvider.get());
  }

  /**
   * Lets a caller that already holds the module and api build the source directly. get() goes
   * through here too, so both paths share the null check below.
   */
  public static ComicEpisodesPurchaseRemoteDataSource provideComicEpisodesPurchaseRemoteDataSource(
      ComicEpisodesPurchaseRemoteDataSourceModule instance, ComicEpisodesPurchaseRemoteApi api) {
    ComicEpisodesPurchaseRemoteDataSource source = instance.provideComicEpisodesPurchaseRemoteDataSource(api);
    // Throws NullPointerException when the module's provide method returns null.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }

  public static ComicEpisodesPurchaseRemoteDataSourceModule_ProvideComicEpisodesPurchaseRemoteDataSourceFactory create(
      ComicEpisodesPurchaseRemoteDataSourceModule module, RetrofitBuilderProvider apiProvider) {
    // The RetrofitBuilderProvider is wrapped in a DelegatingProvider to match the InjectProvider
    // field. Its value must still pass the ComicEpisodesPurchaseRemoteApi cast in get().
    return new ComicEpisodesPurchaseRemoteDataSourceModule_ProvideComicEpisodesPurchaseRemoteDataSourceFactory(module, new DelegatingProvider(apiProvider));
  }

  public static ComicEpisodesPurchaseRemoteDataSourceModule_ProvideComicEpisodesPurchaseRemoteDataSourceFactory create(
      ComicEpisodesPurchaseRemoteDataSourceModule module, InjectProvider apiProvider) {
    return new ComicEpisodesPurchaseRemoteDataSourceModule_ProvideComicEpisodesPurchaseRemoteDataSourceFactory(module, apiProvider);
  }
}
