/*
 * Builds a ComicEpisodesForSuggestedRemoteApi. It casts a stored provider's value to
 * RemoteApiFactory and passes it to the module's provideComicEpisodesForSuggestedRemoteApi. get()
 * defers to the static provide method, which refuses a null result. The create overloads store the
 * provider either directly or inside a DelegatingProvider.
 */
package com.lorvarix.library.data.remote.comic.episodes.suggested.di;

import com.lorvarix.library.data.remote.comic.episodes.suggested.ComicEpisodesForSuggestedRemoteApi;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class ComicEpisodesForSuggestedRemoteApiModule_ProvideComicEpisodesForSuggestedRemoteApiFactory implements InjectProvider {
  private final ComicEpisodesForSuggestedRemoteApiModule module;

  /**
   * Asked on every get(), so a new call to the module happens each time and nothing is held here
   * between calls.
   */
  private final InjectProvider factoryProvider;

  public ComicEpisodesForSuggestedRemoteApiModule_ProvideComicEpisodesForSuggestedRemoteApiFactory(
      ComicEpisodesForSuggestedRemoteApiModule module, InjectProvider factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ComicEpisodesForSuggestedRemoteApi get() {
    // The cast throws ClassCastException when the provider yields anything other than a
    // RemoteApiFactory.
    return provideComicEpisodesForSuggestedRemoteApi(module, (RemoteApiFactory) factoryProvider.get());
  }

  public static ComicEpisodesForSuggestedRemoteApi provideComicEpisodesForSuggestedRemoteApi(
      ComicEpisodesForSuggestedRemoteApiModule instance, RemoteApiFactory factory) {
    ComicEpisodesForSuggestedRemoteApi api = instance.provideComicEpisodesForSuggestedRemoteApi(factory);
    // Throws NullPointerException when the module returns null, so get() returns non-null or
    // throws.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  public static ComicEpisodesForSuggestedRemoteApiModule_ProvideComicEpisodesForSuggestedRemoteApiFactory create(
      ComicEpisodesForSuggestedRemoteApiModule module, RetrofitBuilderProvider factoryProvider) {
    // Wraps the RetrofitBuilderProvider in a DelegatingProvider so it fits the InjectProvider
    // field.
    return new ComicEpisodesForSuggestedRemoteApiModule_ProvideComicEpisodesForSuggestedRemoteApiFactory(module, new DelegatingProvider(factoryProvider));
  }

  public static ComicEpisodesForSuggestedRemoteApiModule_ProvideComicEpisodesForSuggestedRemoteApiFactory create(
      ComicEpisodesForSuggestedRemoteApiModule module, InjectProvider factoryProvider) {
    return new ComicEpisodesForSuggestedRemoteApiModule_ProvideComicEpisodesForSuggestedRemoteApiFactory(module, factoryProvider);
  }
}
