/*
 * Creates a MembershipRemoteDataSource from a MembershipRemoteApi obtained through apiProvider.
 * Construction is delegated to the module's provideMembershipRemoteDataSource, and a null result
 * is an error. An instance of the membership API factory returns that API from get(), so it can be
 * passed as apiProvider. Whether one API object is shared between data sources depends on
 * apiProvider, since this class keeps no copy.
 */
package com.lorvarix.library.data.remote.membership.di;

import com.lorvarix.library.data.remote.membership.MembershipRemoteApi;
import com.lorvarix.library.data.remote.membership.MembershipRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class MembershipRemoteDataSourceModule_ProvideMembershipRemoteDataSourceFactory implements InjectProvider {
  private final MembershipRemoteDataSourceModule module;

  private final InjectProvider apiProvider;

  public MembershipRemoteDataSourceModule_ProvideMembershipRemoteDataSourceFactory(
      MembershipRemoteDataSourceModule module, InjectProvider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public MembershipRemoteDataSource get() {
    // Resolving the API inside get() rather than in the constructor defers the lookup until a data
    // source is requested, and repeats it on every call.
    return provideMembershipRemoteDataSource(module, (MembershipRemoteApi) apiProvider.get());
  }

  public static MembershipRemoteDataSourceModule_ProvideMembershipRemoteDataSourceFactory create(
      MembershipRemoteDataSourceModule module, RetrofitBuilderProvider apiProvider) {
    return new MembershipRemoteDataSourceModule_ProvideMembershipRemoteDataSourceFactory(
        module, new DelegatingProvider(apiProvider));
  }

  public static MembershipRemoteDataSourceModule_ProvideMembershipRemoteDataSourceFactory create(
      MembershipRemoteDataSourceModule module, InjectProvider apiProvider) {
    return new MembershipRemoteDataSourceModule_ProvideMembershipRemoteDataSourceFactory(
        module, apiProvider);
  }

  public static MembershipRemoteDataSource provideMembershipRemoteDataSource(
      MembershipRemoteDataSourceModule instance, MembershipRemoteApi api) {
    MembershipRemoteDataSource source = instance.provideMembershipRemoteDataSource(api);
    Preconditions.checkNotNullFromProvides(source);
    // Reached only when checkNotNullFromProvides did not throw, so the returned source is never
    // null.
    return source;
  }
}
