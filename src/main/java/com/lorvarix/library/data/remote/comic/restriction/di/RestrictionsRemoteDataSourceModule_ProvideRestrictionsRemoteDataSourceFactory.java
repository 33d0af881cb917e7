package com.lorvarix.library.data.remote.comic.restriction.di;

import Y5.u_2;
import Ya.s_2;

import com.lorvarix.library.data.remote.comic.restriction.RestrictionsRemoteApi;
import com.lorvarix.library.data.remote.comic.restriction.RestrictionsRemoteDataSource;

import di.c_2;

import lf.a_2;

public final class RestrictionsRemoteDataSourceModule_ProvideRestrictionsRemoteDataSourceFactory implements c_2 {
  private final RestrictionsRemoteDataSourceModule module;

  private final c_2 apiProvider;

  public RestrictionsRemoteDataSourceModule_ProvideRestrictionsRemoteDataSourceFactory(
      RestrictionsRemoteDataSourceModule module, c_2 apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RestrictionsRemoteDataSource get() {
    // No instance is kept between calls. Each get() takes the current RestrictionsRemoteApi from
    // apiProvider and has the module build a data source from it. A provider of another type fails
    // here with ClassCastException.
    return provideRestrictionsRemoteDataSource(module, (RestrictionsRemoteApi) apiProvider.get());
  }

  public static RestrictionsRemoteDataSourceModule_ProvideRestrictionsRemoteDataSourceFactory create(
      RestrictionsRemoteDataSourceModule module, a_2 apiProvider) {
    // Only the a_2 overload converts its argument, through s_2.c.
    return new RestrictionsRemoteDataSourceModule_ProvideRestrictionsRemoteDataSourceFactory(module, s_2.c(apiProvider));
  }

  public static RestrictionsRemoteDataSourceModule_ProvideRestrictionsRemoteDataSourceFactory create(
      RestrictionsRemoteDataSourceModule module, c_2 apiProvider) {
    return new RestrictionsRemoteDataSourceModule_ProvideRestrictionsRemoteDataSourceFactory(module, apiProvider);
  }

  public static RestrictionsRemoteDataSource provideRestrictionsRemoteDataSource(
      RestrictionsRemoteDataSourceModule instance, RestrictionsRemoteApi api) {
    RestrictionsRemoteDataSource source = instance.provideRestrictionsRemoteDataSource(api);
    // The module's result is passed to u_2.k before being returned.
    u_2.k(source);
    return source;
  }
}
