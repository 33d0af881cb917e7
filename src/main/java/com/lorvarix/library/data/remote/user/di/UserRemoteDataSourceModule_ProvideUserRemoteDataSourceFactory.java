/*
 * Builds a UserRemoteDataSource from two remote APIs. get() pulls a UserRemoteApi and a
 * UserAgreementRemoteApi from the two stored providers, passes both to UserRemoteDataSourceModule
 * and rejects a null result. The static provideUserRemoteDataSource does the same work and can
 * also be called directly with ready API instances, with no providers involved.
 */
package com.lorvarix.library.data.remote.user.di;

import com.lorvarix.library.data.remote.user.UserRemoteApi;
import com.lorvarix.library.data.remote.user.UserRemoteDataSource;
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class UserRemoteDataSourceModule_ProvideUserRemoteDataSourceFactory implements InjectProvider {
  private final UserRemoteDataSourceModule module;

  /**
   * Must yield a UserRemoteApi, or get() fails at the cast.
   */
  private final InjectProvider apiProvider;

  /**
   * Must yield a UserAgreementRemoteApi, and get() reads it after apiProvider.
   */
  private final InjectProvider apiUserAgreementProvider;

  public UserRemoteDataSourceModule_ProvideUserRemoteDataSourceFactory(
      UserRemoteDataSourceModule module, InjectProvider apiProvider,
      InjectProvider apiUserAgreementProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.apiUserAgreementProvider = apiUserAgreementProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    // Each call queries both providers, apiProvider first and then apiUserAgreementProvider, and
    // this class caches no result.
    return provideUserRemoteDataSource(module, (UserRemoteApi) apiProvider.get(),
        (UserAgreementRemoteApi) apiUserAgreementProvider.get());
  }

  /**
   * Both arguments have the same type, so swapping them still compiles. Each is wrapped in its own
   * DelegatingProvider, and a swap shows up only at the casts in get().
   */
  public static UserRemoteDataSourceModule_ProvideUserRemoteDataSourceFactory create(
      UserRemoteDataSourceModule module, RetrofitBuilderProvider apiProvider,
      RetrofitBuilderProvider apiUserAgreementProvider) {
    return new UserRemoteDataSourceModule_ProvideUserRemoteDataSourceFactory(module, new DelegatingProvider(apiProvider), new DelegatingProvider(apiUserAgreementProvider));
  }

  public static UserRemoteDataSourceModule_ProvideUserRemoteDataSourceFactory create(
      UserRemoteDataSourceModule module, InjectProvider apiProvider,
      InjectProvider apiUserAgreementProvider) {
    return new UserRemoteDataSourceModule_ProvideUserRemoteDataSourceFactory(module, apiProvider, apiUserAgreementProvider);
  }

  public static UserRemoteDataSource provideUserRemoteDataSource(
      UserRemoteDataSourceModule instance, UserRemoteApi api,
      UserAgreementRemoteApi apiUserAgreement) {
    // The module receives both APIs in this order, and its result passes through
    // Preconditions.checkNotNullFromProvides before it is returned.
    UserRemoteDataSource source = instance.provideUserRemoteDataSource(api, apiUserAgreement);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
