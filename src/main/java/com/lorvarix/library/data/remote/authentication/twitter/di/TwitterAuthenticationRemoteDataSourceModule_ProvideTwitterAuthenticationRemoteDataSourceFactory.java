/*
 * Supplies a TwitterAuthenticationRemoteDataSource: the module turns a
 * TwitterAuthenticationRemoteApi fetched from apiProvider into the data source, and the static
 * helper rejects a null result. The two create overloads differ only in whether the incoming
 * provider is first wrapped in a DelegatingProvider.
 */
package com.lorvarix.library.data.remote.authentication.twitter.di;

import com.lorvarix.library.data.remote.authentication.twitter.TwitterAuthenticationRemoteApi;
import com.lorvarix.library.data.remote.authentication.twitter.TwitterAuthenticationRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class TwitterAuthenticationRemoteDataSourceModule_ProvideTwitterAuthenticationRemoteDataSourceFactory implements InjectProvider {
  /**
   * Read on every get call and never replaced after construction, since it is final.
   */
  private final InjectProvider apiProvider;

  private final TwitterAuthenticationRemoteDataSourceModule module;

  /**
   * A RetrofitBuilderProvider is wrapped with DelegatingProvider before it is stored as
   * apiProvider.
   */
  public static TwitterAuthenticationRemoteDataSourceModule_ProvideTwitterAuthenticationRemoteDataSourceFactory create(
      TwitterAuthenticationRemoteDataSourceModule module, RetrofitBuilderProvider apiProvider) {
    return new TwitterAuthenticationRemoteDataSourceModule_ProvideTwitterAuthenticationRemoteDataSourceFactory(module, new DelegatingProvider(apiProvider));
  }

  public static TwitterAuthenticationRemoteDataSourceModule_ProvideTwitterAuthenticationRemoteDataSourceFactory create(
      TwitterAuthenticationRemoteDataSourceModule module, InjectProvider apiProvider) {
    return new TwitterAuthenticationRemoteDataSourceModule_ProvideTwitterAuthenticationRemoteDataSourceFactory(module, apiProvider);
  }

  @Override
  public TwitterAuthenticationRemoteDataSource get() {
    // The provider's result is cast to TwitterAuthenticationRemoteApi, and a different type throws
    // ClassCastException; each call fetches the API again rather than reusing one.
    return provideTwitterAuthenticationRemoteDataSource(module, (TwitterAuthenticationRemoteApi) apiProvider.get());
  }

  public TwitterAuthenticationRemoteDataSourceModule_ProvideTwitterAuthenticationRemoteDataSourceFactory(
      TwitterAuthenticationRemoteDataSourceModule module, InjectProvider apiProvider) {
    // Both values are stored unchecked, so a null module or provider only fails when get first
    // runs.
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static TwitterAuthenticationRemoteDataSource provideTwitterAuthenticationRemoteDataSource(
      TwitterAuthenticationRemoteDataSourceModule instance, TwitterAuthenticationRemoteApi api) {
    TwitterAuthenticationRemoteDataSource instance2 = instance.provideTwitterAuthenticationRemoteDataSource(api);
    Preconditions.checkNotNullFromProvides(instance2);
    return instance2;
  }
}
