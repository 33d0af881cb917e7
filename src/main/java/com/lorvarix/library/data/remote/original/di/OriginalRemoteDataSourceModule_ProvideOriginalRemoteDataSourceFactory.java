/*
 * Turns an OriginalRemoteApi into an OriginalRemoteDataSource. get() pulls the API from
 * remoteApiProvider, hands it to the module's provideOriginalRemoteDataSource, and rejects a null
 * return. An OriginalRemoteApiModule_ProvideOriginalRemoteApiFactory instance implements
 * InjectProvider and returns that API, so it can serve as remoteApiProvider and complete the chain
 * from RemoteApiFactory to data source. The module and the provider are final and set once in the
 * constructor.
 */
package com.lorvarix.library.data.remote.original.di;

import com.lorvarix.library.data.remote.original.OriginalRemoteApi;
import com.lorvarix.library.data.remote.original.OriginalRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class OriginalRemoteDataSourceModule_ProvideOriginalRemoteDataSourceFactory implements InjectProvider {
  private final OriginalRemoteDataSourceModule module;

  private final InjectProvider remoteApiProvider;

  public OriginalRemoteDataSourceModule_ProvideOriginalRemoteDataSourceFactory(
      OriginalRemoteDataSourceModule module, InjectProvider remoteApiProvider) {
    this.module = module;
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public OriginalRemoteDataSource get() {
    // The cast fails with ClassCastException if remoteApiProvider returns an object that is not an
    // OriginalRemoteApi. The lookup repeats on every call.
    return provideOriginalRemoteDataSource(module, (OriginalRemoteApi) remoteApiProvider.get());
  }

  public static OriginalRemoteDataSourceModule_ProvideOriginalRemoteDataSourceFactory create(
      OriginalRemoteDataSourceModule module, RetrofitBuilderProvider remoteApiProvider) {
    return new OriginalRemoteDataSourceModule_ProvideOriginalRemoteDataSourceFactory(
        module, new DelegatingProvider(remoteApiProvider));
  }

  public static OriginalRemoteDataSourceModule_ProvideOriginalRemoteDataSourceFactory create(
      OriginalRemoteDataSourceModule module, InjectProvider remoteApiProvider) {
    return new OriginalRemoteDataSourceModule_ProvideOriginalRemoteDataSourceFactory(
        module, remoteApiProvider);
  }

  public static OriginalRemoteDataSource provideOriginalRemoteDataSource(
      OriginalRemoteDataSourceModule instance, OriginalRemoteApi remoteApi) {
    OriginalRemoteDataSource source = instance.provideOriginalRemoteDataSource(remoteApi);
    // Guarantees a non-null return by throwing NullPointerException when the module yields null.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
