/*
 * Builds a ComicEpisodesPurchaseRemoteApi. It casts a stored provider's value to RemoteApiFactory
 * and passes it to the module's provideComicEpisodesPurchaseRemoteApi. get() and the static
 * provide method share one path, so both enforce the same non-null result. The create overloads
 * differ only in whether the provider is wrapped in a DelegatingProvider first.
 */
package com.lorvarix.library.data.remote.comic.episodes.purchase.di;

import com.lorvarix.library.data.remote.comic.episodes.purchase.ComicEpisodesPurchaseRemoteApi;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class ComicEpisodesPurchaseRemoteApiModule_ProvideComicEpisodesPurchaseRemoteApiFactory implements InjectProvider {
  private final ComicEpisodesPurchaseRemoteApiModule module;

  /**
   * Consulted on each get() rather than once at construction. Its value must be a
   * RemoteApiFactory, or get() fails with ClassCastException.
   */
  private final InjectProvider factoryProvider;

  public ComicEpisodesPurchaseRemoteApiModule_ProvideComicEpisodesPurchaseRemoteApiFactory(
      ComicEpisodesPurchaseRemoteApiModule module, InjectProvider factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ComicEpisodesPurchaseRemoteApi get() {
    return provideComicEpisodesPurchaseRemoteApi(module, (RemoteApiFactory) factoryProvider.get());
  }

  /**
   * Usable without a factory instance when the module and RemoteApiFactory are already at hand.
   * get() calls it with the provider's current value.
   */
  public static ComicEpisodesPurchaseRemoteApi provideComicEpisodesPurchaseRemoteApi(
      ComicEpisodesPurchaseRemoteApiModule instance, RemoteApiFactory factory) {
    ComicEpisodesPurchaseRemoteApi api = instance.provideComicEpisodesPurchaseRemoteApi(factory);
    // A null from the module stops here with NullPointerException instead of being returned.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  public static ComicEpisodesPurchaseRemoteApiModule_ProvideComicEpisodesPurchaseRemoteApiFactory create(
      ComicEpisodesPurchaseRemoteApiModule module, RetrofitBuilderProvider factoryProvider) {
    // Wraps the RetrofitBuilderProvider in a DelegatingProvider; the other overload stores its
    // InjectProvider unchanged.
    return new ComicEpisodesPurchaseRemoteApiModule_ProvideComicEpisodesPurchaseRemoteApiFactory(module, new DelegatingProvider(factoryProvider));
  }

  public static ComicEpisodesPurchaseRemoteApiModule_ProvideComicEpisodesPurchaseRemoteApiFactory create(
      ComicEpisodesPurchaseRemoteApiModule module, InjectProvider factoryProvider) {
    return new ComicEpisodesPurchaseRemoteApiModule_ProvideComicEpisodesPurchaseRemoteApiFactory(module, factoryProvider);
  }
}
