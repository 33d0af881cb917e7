/*
 * Supplies an AppVersionRemoteApi to Dagger from AppVersionRemoteApiModule. Each get() pulls a
 * ServerProvider and a Retrofit.Builder from its providers and passes them to the static
 * provideAppVersionRemoteApi. That method calls the module and rejects a null result.
 */
package com.lorvarix.library.data.remote.appversion.di;

import com.lorvarix.library.data.remote.appversion.AppVersionRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.lorvarix.common.ServerProvider;

public final class AppVersionRemoteApiModule_ProvideAppVersionRemoteApiFactory implements Factory<AppVersionRemoteApi> {
  private final AppVersionRemoteApiModule module;

  private final Provider<ServerProvider> serverProvider;

  private final Provider<Retrofit.Builder> builderProvider;

  public AppVersionRemoteApiModule_ProvideAppVersionRemoteApiFactory(
      AppVersionRemoteApiModule module, Provider<ServerProvider> serverProvider,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public AppVersionRemoteApi get() {
    // Provider lookups happen per call. Two get() calls query each provider twice and invoke the
    // module twice.
    return provideAppVersionRemoteApi(module, serverProvider.get(), builderProvider.get());
  }

  public static AppVersionRemoteApiModule_ProvideAppVersionRemoteApiFactory create(
      AppVersionRemoteApiModule module, Provider<ServerProvider> serverProvider,
      Provider<Retrofit.Builder> builderProvider) {
    // This only wraps the constructor; the providers stay unresolved until get().
    return new AppVersionRemoteApiModule_ProvideAppVersionRemoteApiFactory(module, serverProvider, builderProvider);
  }

  /**
   * Static entry point, usable without a factory instance. The module's result goes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static AppVersionRemoteApi provideAppVersionRemoteApi(AppVersionRemoteApiModule module,
      ServerProvider server, Retrofit.Builder builder) {
    AppVersionRemoteApi api = module.provideAppVersionRemoteApi(server, builder);
    dagger.internal.Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
