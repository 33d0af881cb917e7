package com.lorvarix.library.data.remote.comic.recents.di;

import Y5.u_2;
import Ya.s_2;

import com.lorvarix.library.data.remote.comic.recent.RecentsRemoteApi;
import com.lorvarix.library.data.remote.comic.recent.RecentsRemoteDataSource;

import di.c_2;

import lf.a_2;

public final class RecentsRemoteDataSourceModule_ProvideRecentsRemoteDataSourceFactory implements c_2 {
  private final RecentsRemoteDataSourceModule module;

  private final c_2 apiProvider;

  public RecentsRemoteDataSourceModule_ProvideRecentsRemoteDataSourceFactory(
      RecentsRemoteDataSourceModule module, c_2 apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RecentsRemoteDataSource get() {
    // Nothing is kept between calls. Every get() pulls a RecentsRemoteApi from apiProvider and
    // asks the module for a data source. A provider result of another type fails here with
    // ClassCastException.
    return provideRecentsRemoteDataSource(module, (RecentsRemoteApi) apiProvider.get());
  }

  public static RecentsRemoteDataSourceModule_ProvideRecentsRemoteDataSourceFactory create(
      RecentsRemoteDataSourceModule module, a_2 apiProvider) {
    // Only this overload wraps its argument with s_2.c. The c_2 overload stores it unchanged.
    return new RecentsRemoteDataSourceModule_ProvideRecentsRemoteDataSourceFactory(module, s_2.c(apiProvider));
  }

  public static RecentsRemoteDataSourceModule_ProvideRecentsRemoteDataSourceFactory create(
      RecentsRemoteDataSourceModule module, c_2 apiProvider) {
    return new RecentsRemoteDataSourceModule_ProvideRecentsRemoteDataSourceFactory(module, apiProvider);
  }

  public static RecentsRemoteDataSource provideRecentsRemoteDataSource(
      RecentsRemoteDataSourceModule instance, RecentsRemoteApi api) {
    RecentsRemoteDataSource source = instance.provideRecentsRemoteDataSource(api);
    u_2.k(source);
    return source;
  }
}
