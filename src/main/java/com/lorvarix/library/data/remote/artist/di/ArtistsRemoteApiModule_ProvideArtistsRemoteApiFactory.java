/*
 * Hands the injection graph an ArtistsRemoteApi built by ArtistsRemoteApiModule. The factory keeps
 * the module and a provider of RemoteApiFactory, and each get call fetches a RemoteApiFactory and
 * passes it to the static provideArtistsRemoteApi. Both create overloads and the public
 * constructor end with the same two fields set.
 */
package com.lorvarix.library.data.remote.artist.di;

import com.lorvarix.library.data.remote.artist.ArtistsRemoteApi;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class ArtistsRemoteApiModule_ProvideArtistsRemoteApiFactory implements InjectProvider {
  /**
   * Queried on every get call; its result must be a RemoteApiFactory or the cast in get throws
   * ClassCastException.
   */
  private final InjectProvider factoryProvider;

  private final ArtistsRemoteApiModule module;

  /**
   * A RetrofitBuilderProvider is wrapped with DelegatingProvider before it is stored.
   */
  public static ArtistsRemoteApiModule_ProvideArtistsRemoteApiFactory create(
      ArtistsRemoteApiModule module, RetrofitBuilderProvider factoryProvider) {
    return new ArtistsRemoteApiModule_ProvideArtistsRemoteApiFactory(module, new DelegatingProvider(factoryProvider));
  }

  public static ArtistsRemoteApiModule_ProvideArtistsRemoteApiFactory create(
      ArtistsRemoteApiModule module, InjectProvider factoryProvider) {
    return new ArtistsRemoteApiModule_ProvideArtistsRemoteApiFactory(module, factoryProvider);
  }

  @Override
  public ArtistsRemoteApi get() {
    return provideArtistsRemoteApi(module, (RemoteApiFactory) factoryProvider.get());
  }

  /**
   * Stores both arguments as given, with no null check here, so a null module surfaces as a
   * NullPointerException only when get runs.
   */
  public ArtistsRemoteApiModule_ProvideArtistsRemoteApiFactory(ArtistsRemoteApiModule module,
      InjectProvider factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ArtistsRemoteApi provideArtistsRemoteApi(ArtistsRemoteApiModule instance,
      RemoteApiFactory factory) {
    ArtistsRemoteApi instance2 = instance.provideArtistsRemoteApi(factory);
    Preconditions.checkNotNullFromProvides(instance2);
    return instance2;
  }
}
