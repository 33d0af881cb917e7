/*
 * Supplies an AppVersionRemoteDataSource to Dagger from AppVersionRemoteDataSourceActivityModule.
 * Each get() resolves an AppVersionRemoteApi from apiProvider and passes it to the static
 * provideAppVersionRemoteDataSource. That method calls the module and rejects a null source.
 */
package com.lorvarix.library.data.remote.appversion.di;

import com.lorvarix.library.data.remote.appversion.AppVersionRemoteApi;
import com.lorvarix.library.data.remote.appversion.AppVersionRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppVersionRemoteDataSourceActivityModule_ProvideAppVersionRemoteDataSourceFactory implements Factory<AppVersionRemoteDataSource> {
  private final AppVersionRemoteDataSourceActivityModule module;

  private final Provider<AppVersionRemoteApi> apiProvider;

  public AppVersionRemoteDataSourceActivityModule_ProvideAppVersionRemoteDataSourceFactory(
      AppVersionRemoteDataSourceActivityModule module,
      Provider<AppVersionRemoteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AppVersionRemoteDataSource get() {
    // The api is fetched from apiProvider on every call rather than cached. The module method also
    // runs again each time.
    return provideAppVersionRemoteDataSource(module, apiProvider.get());
  }

  public static AppVersionRemoteDataSourceActivityModule_ProvideAppVersionRemoteDataSourceFactory create(
      AppVersionRemoteDataSourceActivityModule module,
      Provider<AppVersionRemoteApi> apiProvider) {
    // This does the same as the constructor; apiProvider is not queried until get().
    return new AppVersionRemoteDataSourceActivityModule_ProvideAppVersionRemoteDataSourceFactory(module, apiProvider);
  }

  /**
   * Static entry point, usable without a factory instance. The source passes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static AppVersionRemoteDataSource provideAppVersionRemoteDataSource(
      AppVersionRemoteDataSourceActivityModule module, AppVersionRemoteApi api) {
    AppVersionRemoteDataSource source = module.provideAppVersionRemoteDataSource(api);
    dagger.internal.Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
