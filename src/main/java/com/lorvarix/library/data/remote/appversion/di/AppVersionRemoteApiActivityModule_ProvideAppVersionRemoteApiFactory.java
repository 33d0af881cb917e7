/*
 * Supplies an AppVersionRemoteApi to Dagger by delegating to AppVersionRemoteApiActivityModule.
 * get() asks its two providers for a ServerProvider and a Retrofit.Builder, then passes them with
 * the module to the static provideAppVersionRemoteApi. create is a static alternative to the
 * constructor.
 */
package com.lorvarix.library.data.remote.appversion.di;

import com.lorvarix.library.data.remote.appversion.AppVersionRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.lorvarix.common.ServerProvider;

public final class AppVersionRemoteApiActivityModule_ProvideAppVersionRemoteApiFactory implements Factory<AppVersionRemoteApi> {
  private final AppVersionRemoteApiActivityModule module;

  private final Provider<ServerProvider> serverProvider;

  private final Provider<Retrofit.Builder> builderProvider;

  public AppVersionRemoteApiActivityModule_ProvideAppVersionRemoteApiFactory(
      AppVersionRemoteApiActivityModule module,
      Provider<ServerProvider> serverProvider,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public AppVersionRemoteApi get() {
    // Both providers are queried on every get(), not at construction, so each call uses whatever
    // they return at that moment. Each call also runs the module method again.
    return provideAppVersionRemoteApi(module, serverProvider.get(), builderProvider.get());
  }

  public static AppVersionRemoteApiActivityModule_ProvideAppVersionRemoteApiFactory create(
      AppVersionRemoteApiActivityModule module, Provider<ServerProvider> serverProvider,
      Provider<Retrofit.Builder> builderProvider) {
    // This does the same as the constructor; nothing is resolved from the providers here.
    return new AppVersionRemoteApiActivityModule_ProvideAppVersionRemoteApiFactory(module, serverProvider, builderProvider);
  }

  /**
   * Static entry point, so the api can be built without a factory instance. The module's result
   * goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static AppVersionRemoteApi provideAppVersionRemoteApi(
      AppVersionRemoteApiActivityModule module, ServerProvider server, Retrofit.Builder builder) {
    AppVersionRemoteApi api = module.provideAppVersionRemoteApi(server, builder);
    dagger.internal.Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
