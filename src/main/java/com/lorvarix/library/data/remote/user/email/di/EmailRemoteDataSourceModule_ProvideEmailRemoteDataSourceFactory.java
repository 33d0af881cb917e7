/*
 * Builds an EmailRemoteDataSource from an EmailRemoteApi. get() pulls the API from the stored
 * provider, EmailRemoteDataSourceModule turns it into the data source, and a null result is
 * rejected. The static provideEmailRemoteDataSource does the same step and accepts a ready API
 * instance, with no provider involved.
 */
package com.lorvarix.library.data.remote.user.email.di;

import com.lorvarix.library.data.remote.user.email.EmailRemoteApi;
import com.lorvarix.library.data.remote.user.email.EmailRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class EmailRemoteDataSourceModule_ProvideEmailRemoteDataSourceFactory implements InjectProvider {
  private final EmailRemoteDataSourceModule module;

  /**
   * Expected to yield an EmailRemoteApi; any other type fails at the cast in get().
   */
  private final InjectProvider apiProvider;

  public EmailRemoteDataSourceModule_ProvideEmailRemoteDataSourceFactory(
      EmailRemoteDataSourceModule module, InjectProvider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public EmailRemoteDataSource get() {
    // The API provider is queried on every call, so each use of this factory does a new lookup.
    return provideEmailRemoteDataSource(module, (EmailRemoteApi) apiProvider.get());
  }

  /**
   * The argument goes through DelegatingProvider; the other overload keeps the given
   * InjectProvider as it is.
   */
  public static EmailRemoteDataSourceModule_ProvideEmailRemoteDataSourceFactory create(
      EmailRemoteDataSourceModule module, RetrofitBuilderProvider apiProvider) {
    return new EmailRemoteDataSourceModule_ProvideEmailRemoteDataSourceFactory(module, new DelegatingProvider(apiProvider));
  }

  public static EmailRemoteDataSourceModule_ProvideEmailRemoteDataSourceFactory create(
      EmailRemoteDataSourceModule module, InjectProvider apiProvider) {
    return new EmailRemoteDataSourceModule_ProvideEmailRemoteDataSourceFactory(module, apiProvider);
  }

  public static EmailRemoteDataSource provideEmailRemoteDataSource(
      EmailRemoteDataSourceModule instance, EmailRemoteApi api) {
    EmailRemoteDataSource source = instance.provideEmailRemoteDataSource(api);
    // A null data source from the module ends here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
