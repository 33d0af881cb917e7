/*
 * Hands the injection graph an ArtistsRemoteDataSource: get pulls an ArtistsRemoteApi from
 * apiProvider and passes it with the stored module to the static provideArtistsRemoteDataSource,
 * which calls the module and rejects a null result. Nothing is cached, so each get call asks the
 * provider and the module again.
 */
package com.lorvarix.library.data.remote.artist.di;

import com.lorvarix.library.data.remote.artist.ArtistsRemoteApi;
import com.lorvarix.library.data.remote.artist.ArtistsRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class ArtistsRemoteDataSourceModule_ProvideArtistsRemoteDataSourceFactory implements InjectProvider {
  private final InjectProvider apiProvider;

  private final ArtistsRemoteDataSourceModule module;

  /**
   * A RetrofitBuilderProvider is wrapped with DelegatingProvider first; the other overload
   * stores its provider unchanged.
   */
  public static ArtistsRemoteDataSourceModule_ProvideArtistsRemoteDataSourceFactory create(
      ArtistsRemoteDataSourceModule module, RetrofitBuilderProvider apiProvider) {
    return new ArtistsRemoteDataSourceModule_ProvideArtistsRemoteDataSourceFactory(module, new DelegatingProvider(apiProvider));
  }

  public static ArtistsRemoteDataSourceModule_ProvideArtistsRemoteDataSourceFactory create(
      ArtistsRemoteDataSourceModule module, InjectProvider apiProvider) {
    return new ArtistsRemoteDataSourceModule_ProvideArtistsRemoteDataSourceFactory(module, apiProvider);
  }

  @Override
  public ArtistsRemoteDataSource get() {
    // The provider's result is cast to ArtistsRemoteApi; any other type throws ClassCastException
    // before the module is reached.
    return provideArtistsRemoteDataSource(module, (ArtistsRemoteApi) apiProvider.get());
  }

  public ArtistsRemoteDataSourceModule_ProvideArtistsRemoteDataSourceFactory(
      ArtistsRemoteDataSourceModule module, InjectProvider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static ArtistsRemoteDataSource provideArtistsRemoteDataSource(
      ArtistsRemoteDataSourceModule instance, ArtistsRemoteApi api) {
    ArtistsRemoteDataSource instance2 = instance.provideArtistsRemoteDataSource(api);
    // Dagger's check throws NullPointerException if the module returned null, so callers of get
    // never receive null.
    Preconditions.checkNotNullFromProvides(instance2);
    return instance2;
  }
}
