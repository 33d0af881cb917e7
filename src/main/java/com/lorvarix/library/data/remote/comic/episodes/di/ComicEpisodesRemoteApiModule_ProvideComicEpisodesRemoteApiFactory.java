/*
 * Builds a ComicEpisodesRemoteApi on request. It gets a RemoteApiFactory from a stored provider
 * and hands it to the module's provideComicEpisodesRemoteApi method. get() forwards to the static
 * provide method, and the two create overloads choose how the provider is stored.
 */
package com.lorvarix.library.data.remote.comic.episodes.di;

import com.lorvarix.library.data.remote.comic.episodes.ComicEpisodesRemoteApi;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class ComicEpisodesRemoteApiModule_ProvideComicEpisodesRemoteApiFactory implements InjectProvider {
  private final ComicEpisodesRemoteApiModule module;

  /**
   * Asked again on every get(), so this class keeps no result between calls. Its value must be a
   * RemoteApiFactory, or the cast in get() throws ClassCastException.
   */
  private final InjectProvider factoryProvider;

  public ComicEpisodesRemoteApiModule_ProvideComicEpisodesRemoteApiFactory(
      ComicEpisodesRemoteApiModule module, InjectProvider factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ComicEpisodesRemoteApi get() {
    return provideComicEpisodesRemoteApi(module, (RemoteApiFactory) factoryProvider.get());
  }

  public static ComicEpisodesRemoteApi provideComicEpisodesRemoteApi(
      ComicEpisodesRemoteApiModule instance, RemoteApiFactory factory) {
    ComicEpisodesRemoteApi api = instance.provideComicEpisodesRemoteApi(factory);
    // Throws NullPointerException when the module returns null, so a null api never reaches the
    // caller.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  public static ComicEpisodesRemoteApiModule_ProvideComicEpisodesRemoteApiFactory create(
      ComicEpisodesRemoteApiModule module, RetrofitBuilderProvider factoryProvider) {
    // Wraps the RetrofitBuilderProvider in a DelegatingProvider so it fits the InjectProvider
    // field.
    return new ComicEpisodesRemoteApiModule_ProvideComicEpisodesRemoteApiFactory(module, new DelegatingProvider(factoryProvider));
  }

  public static ComicEpisodesRemoteApiModule_ProvideComicEpisodesRemoteApiFactory create(
      ComicEpisodesRemoteApiModule module, InjectProvider factoryProvider) {
    return new ComicEpisodesRemoteApiModule_ProvideComicEpisodesRemoteApiFactory(module, factoryProvider);
  }
}
