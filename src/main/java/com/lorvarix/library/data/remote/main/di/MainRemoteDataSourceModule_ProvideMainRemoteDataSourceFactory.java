/*
 * Builds a MainRemoteDataSource from two remote APIs. get() resolves a MainRemoteApi and an
 * AttendanceRemoteApi from their own providers and passes both to the module's
 * provideMainRemoteDataSource, whose result must not be null. The module receives them in a fixed
 * order, api first and then attendanceApi, matching the field order. As with the single-dependency
 * factories, each get() call repeats both lookups and the module call.
 */
package com.lorvarix.library.data.remote.main.di;

import com.lorvarix.library.data.remote.main.AttendanceRemoteApi;
import com.lorvarix.library.data.remote.main.MainRemoteApi;
import com.lorvarix.library.data.remote.main.MainRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class MainRemoteDataSourceModule_ProvideMainRemoteDataSourceFactory implements InjectProvider {
  private final MainRemoteDataSourceModule module;

  /**
   * Both provider fields share the InjectProvider type, so swapping them in a constructor or
   * create call still compiles. The mistake only surfaces as a ClassCastException when get() casts
   * the results.
   */
  private final InjectProvider apiProvider;

  private final InjectProvider attendanceApiProvider;

  public MainRemoteDataSourceModule_ProvideMainRemoteDataSourceFactory(
      MainRemoteDataSourceModule module, InjectProvider apiProvider,
      InjectProvider attendanceApiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.attendanceApiProvider = attendanceApiProvider;
  }

  @Override
  public MainRemoteDataSource get() {
    // apiProvider is called before attendanceApiProvider. Each result is cast, so a provider bound
    // to the wrong type throws ClassCastException before the data source is built.
    return provideMainRemoteDataSource(module, (MainRemoteApi) apiProvider.get(),
        (AttendanceRemoteApi) attendanceApiProvider.get());
  }

  public static MainRemoteDataSourceModule_ProvideMainRemoteDataSourceFactory create(
      MainRemoteDataSourceModule module, RetrofitBuilderProvider apiProvider,
      RetrofitBuilderProvider attendanceApiProvider) {
    // Both RetrofitBuilderProvider arguments are adapted with DelegatingProvider to match the
    // InjectProvider fields.
    return new MainRemoteDataSourceModule_ProvideMainRemoteDataSourceFactory(module, new DelegatingProvider(apiProvider), new DelegatingProvider(attendanceApiProvider));
  }

  public static MainRemoteDataSourceModule_ProvideMainRemoteDataSourceFactory create(
      MainRemoteDataSourceModule module, InjectProvider apiProvider,
      InjectProvider attendanceApiProvider) {
    return new MainRemoteDataSourceModule_ProvideMainRemoteDataSourceFactory(module, apiProvider, attendanceApiProvider);
  }

  public static MainRemoteDataSource provideMainRemoteDataSource(MainRemoteDataSourceModule instance,
      MainRemoteApi api, AttendanceRemoteApi attendanceApi) {
    MainRemoteDataSource source = instance.provideMainRemoteDataSource(api, attendanceApi);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
