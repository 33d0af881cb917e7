/*
 * Supplies an AppVersionRemoteDataSource to Dagger from AppVersionRemoteDataSourceModule. get()
 * resolves an AppVersionRemoteApi from apiProvider and passes it to the static
 * provideAppVersionRemoteDataSource, which calls the module and rejects a null source.
 */
package com.lorvarix.library.data.remote.appversion.di;

import com.lorvarix.library.data.remote.appversion.AppVersionRemoteApi;
import com.lorvarix.library.data.remote.appversion.AppVersionRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppVersionRemoteDataSourceModule_ProvideAppVersionRemoteDataSourceFactory implements Factory<AppVersionRemoteDataSource> {
  private final AppVersionRemoteDataSourceModule module;

  private final Provider<AppVersionRemoteApi> apiProvider;

  public AppVersionRemoteDataSourceModule_ProvideAppVersionRemoteDataSourceFactory(
      AppVersionRemoteDataSourceModule module, Provider<AppVersionRemoteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AppVersionRemoteDataSource get() {
    // apiProvider is queried and the module invoked anew on each get(). Nothing is cached in this
    // factory.
    return provideAppVersionRemoteDataSource(module, apiProvider.get());
  }

  public static AppVersionRemoteDataSourceModule_ProvideAppVersionRemoteDataSourceFactory create(
      AppVersionRemoteDataSourceModule module, Provider<AppVersionRemoteApi> apiProvider) {
    // This only wraps the constructor; no lookup happens until get().
    return new AppVersionRemoteDataSourceModule_ProvideAppVersionRemoteDataSourceFactory(module, apiProvider);
  }

  /**
   * Static entry point, usable without a factory instance. The source goes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static AppVersionRemoteDataSource provideAppVersionRemoteDataSource(
      AppVersionRemoteDataSourceModule module, AppVersionRemoteApi api) {
    AppVersionRemoteDataSource source = module.provideAppVersionRemoteDataSource(api);
    dagger.internal.Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
