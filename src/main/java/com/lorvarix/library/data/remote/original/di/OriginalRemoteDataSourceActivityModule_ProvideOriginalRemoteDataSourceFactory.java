/*
 * Wraps an OriginalRemoteApi in an OriginalRemoteDataSource by passing the api from its provider
 * to the module's provide method. get() adds only the provider lookup and the cast. The static
 * method can be used on its own when the api is already at hand.
 */
package com.lorvarix.library.data.remote.original.di;

import com.lorvarix.library.data.remote.original.OriginalRemoteApi;
import com.lorvarix.library.data.remote.original.OriginalRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OriginalRemoteDataSourceActivityModule_ProvideOriginalRemoteDataSourceFactory implements Factory {
  /**
   * This is the module whose method builds the source. It is stored without a null check, so a
   * null module fails only when get() runs.
   */
  private final OriginalRemoteDataSourceActivityModule module;
  
  private final Provider apiProvider;
  
  @Override
  public OriginalRemoteDataSource get() {
    // A fresh api is requested and a fresh source is built on every call.
    return provideOriginalRemoteDataSource(this.module, (OriginalRemoteApi)this.apiProvider.get());
  }
  
  public OriginalRemoteDataSourceActivityModule_ProvideOriginalRemoteDataSourceFactory(OriginalRemoteDataSourceActivityModule module, Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }
  
  public static OriginalRemoteDataSourceActivityModule_ProvideOriginalRemoteDataSourceFactory create(OriginalRemoteDataSourceActivityModule module, Provider apiProvider) {
    return new OriginalRemoteDataSourceActivityModule_ProvideOriginalRemoteDataSourceFactory(module, apiProvider);
  }
  
  public static OriginalRemoteDataSource provideOriginalRemoteDataSource(OriginalRemoteDataSourceActivityModule instance, OriginalRemoteApi api) {
    // A null instance throws NullPointerException before the result reaches Preconditions.checkNotNullFromProvides.
    OriginalRemoteDataSource source = instance.provideOriginalRemoteDataSource(api);
    dagger.internal.Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
