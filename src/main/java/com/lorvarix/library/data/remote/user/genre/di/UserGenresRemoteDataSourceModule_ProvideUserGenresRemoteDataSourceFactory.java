/*
 * Turns a UserGenresRemoteApi into a UserGenresRemoteDataSource: get() reads the API from the
 * stored provider and passes it to UserGenresRemoteDataSourceModule, whose result must not be
 * null. provideUserGenresRemoteDataSource does the same step when given an API instance instead of
 * a provider.
 */
package com.lorvarix.library.data.remote.user.genre.di;

import com.lorvarix.library.data.remote.user.genre.UserGenresRemoteApi;
import com.lorvarix.library.data.remote.user.genre.UserGenresRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class UserGenresRemoteDataSourceModule_ProvideUserGenresRemoteDataSourceFactory implements InjectProvider {
  private final UserGenresRemoteDataSourceModule module;

  /**
   * Has to yield a UserGenresRemoteApi, since get() casts its result to that type.
   */
  private final InjectProvider apiProvider;

  public UserGenresRemoteDataSourceModule_ProvideUserGenresRemoteDataSourceFactory(
      UserGenresRemoteDataSourceModule module, InjectProvider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public UserGenresRemoteDataSource get() {
    // The provider is asked on every call, so whether the same API comes back depends on that
    // provider, not on this class.
    return provideUserGenresRemoteDataSource(module, (UserGenresRemoteApi) apiProvider.get());
  }

  /**
   * The RetrofitBuilderProvider is wrapped with DelegatingProvider; the InjectProvider
   * overload performs no wrapping.
   */
  public static UserGenresRemoteDataSourceModule_ProvideUserGenresRemoteDataSourceFactory create(
      UserGenresRemoteDataSourceModule module, RetrofitBuilderProvider apiProvider) {
    return new UserGenresRemoteDataSourceModule_ProvideUserGenresRemoteDataSourceFactory(module, new DelegatingProvider(apiProvider));
  }

  public static UserGenresRemoteDataSourceModule_ProvideUserGenresRemoteDataSourceFactory create(
      UserGenresRemoteDataSourceModule module, InjectProvider apiProvider) {
    return new UserGenresRemoteDataSourceModule_ProvideUserGenresRemoteDataSourceFactory(module, apiProvider);
  }

  public static UserGenresRemoteDataSource provideUserGenresRemoteDataSource(
      UserGenresRemoteDataSourceModule instance, UserGenresRemoteApi api) {
    UserGenresRemoteDataSource source = instance.provideUserGenresRemoteDataSource(api);
    // Rejects a null data source with a NullPointerException before returning.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
