package com.lorvarix.library.data.remote.comic.subscriptions.di;

import Y5.u_2;
import Ya.s_2;

import com.lorvarix.library.data.remote.comic.subscription.SubscriptionsRemoteApi;
import com.lorvarix.library.data.remote.comic.subscription.SubscriptionsRemoteDataSource;

import di.c_2;

import lf.a_2;

public final class SubscriptionsRemoteDataSourceModule_ProvideSubscriptionsRemoteDataSourceFactory implements c_2 {
  private final SubscriptionsRemoteDataSourceModule module;

  private final c_2 apiProvider;

  public SubscriptionsRemoteDataSourceModule_ProvideSubscriptionsRemoteDataSourceFactory(
      SubscriptionsRemoteDataSourceModule module, c_2 apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SubscriptionsRemoteDataSource get() {
    // The API is requested from apiProvider and the data source from the module on each call, so
    // any sharing must come from apiProvider. The cast throws ClassCastException on another type.
    return provideSubscriptionsRemoteDataSource(module, (SubscriptionsRemoteApi) apiProvider.get());
  }

  public static SubscriptionsRemoteDataSourceModule_ProvideSubscriptionsRemoteDataSourceFactory create(
      SubscriptionsRemoteDataSourceModule module, a_2 apiProvider) {
    // This passes the a_2 through s_2.c, so the field always holds a c_2.
    return new SubscriptionsRemoteDataSourceModule_ProvideSubscriptionsRemoteDataSourceFactory(module, s_2.c(apiProvider));
  }

  public static SubscriptionsRemoteDataSourceModule_ProvideSubscriptionsRemoteDataSourceFactory create(
      SubscriptionsRemoteDataSourceModule module, c_2 apiProvider) {
    return new SubscriptionsRemoteDataSourceModule_ProvideSubscriptionsRemoteDataSourceFactory(module, apiProvider);
  }

  /**
   * This is a static entry point for building without a factory instance. The module's result goes
   * through u_2.k before it is returned.
   */
  public static SubscriptionsRemoteDataSource provideSubscriptionsRemoteDataSource(
      SubscriptionsRemoteDataSourceModule instance, SubscriptionsRemoteApi api) {
    SubscriptionsRemoteDataSource source = instance.provideSubscriptionsRemoteDataSource(api);
    u_2.k(source);
    return source;
  }
}
