/*
 * Supplies an UpdateStateRemoteDataSource that the module builds from an UpdateStateRemoteApi
 * fetched by get() from its provider. The static provideUpdateStateRemoteDataSource carries the
 * work, so get() and direct callers take the same path to the module and its null check.
 */
package com.lorvarix.library.data.remote.service.update.di;

import com.lorvarix.library.data.remote.service.update.UpdateStateRemoteApi;
import com.lorvarix.library.data.remote.service.update.UpdateStateRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateStateRemoteDataSourceActivityModule_ProvideUpdateStateRemoteDataSourceFactory implements Factory {
  private final UpdateStateRemoteDataSourceActivityModule module;
  
  /**
   * This is a raw Provider whose value is cast to UpdateStateRemoteApi in get(). A mismatched type
   * fails there with ClassCastException.
   */
  private final Provider apiProvider;
  
  @Override
  public UpdateStateRemoteDataSource get() {
    // Not cached: each call reads the provider again and yields a new source.
    return provideUpdateStateRemoteDataSource(this.module, (UpdateStateRemoteApi)this.apiProvider.get());
  }
  
  public UpdateStateRemoteDataSourceActivityModule_ProvideUpdateStateRemoteDataSourceFactory(UpdateStateRemoteDataSourceActivityModule module, Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }
  
  /**
   * Gives the same result as calling the constructor with these arguments.
   */
  public static UpdateStateRemoteDataSourceActivityModule_ProvideUpdateStateRemoteDataSourceFactory create(UpdateStateRemoteDataSourceActivityModule module, Provider apiProvider) {
    return new UpdateStateRemoteDataSourceActivityModule_ProvideUpdateStateRemoteDataSourceFactory(module, apiProvider);
  }
  
  public static UpdateStateRemoteDataSource provideUpdateStateRemoteDataSource(UpdateStateRemoteDataSourceActivityModule instance, UpdateStateRemoteApi api) {
    // A null instance throws NullPointerException. The source then passes through Preconditions.checkNotNullFromProvides.
    UpdateStateRemoteDataSource source = instance.provideUpdateStateRemoteDataSource(api);
    dagger.internal.Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
