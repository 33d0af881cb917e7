/*
 * Produces an UpdateStateRemoteApi from a ServerProvider and a Retrofit.Builder obtained through
 * two providers. get() reads both and hands them, with the stored module, to
 * provideUpdateStateRemoteApi. That method calls the module and returns the api only if it is
 * non-null. No result is kept between calls.
 */
package com.lorvarix.library.data.remote.service.update.di;

import app.lorvarix.common.ServerProvider;

import com.lorvarix.library.data.remote.service.update.UpdateStateRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UpdateStateRemoteApiActivityModule_ProvideUpdateStateRemoteApiFactory implements Factory {
  private final UpdateStateRemoteApiActivityModule module;
  
  private final Provider serverProvider;
  
  /**
   * This raw Provider is read once per get() call, after serverProvider.
   */
  private final Provider builderProvider;
  
  @Override
  public UpdateStateRemoteApi get() {
    // A provider yielding something other than the cast type fails here with ClassCastException.
    return provideUpdateStateRemoteApi(this.module, (ServerProvider)this.serverProvider.get(), (Retrofit.Builder)this.builderProvider.get());
  }
  
  /**
   * Stores the three references unchanged. None of them is checked or read until get() runs.
   */
  public UpdateStateRemoteApiActivityModule_ProvideUpdateStateRemoteApiFactory(UpdateStateRemoteApiActivityModule module, Provider serverProvider, Provider builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }
  
  public static UpdateStateRemoteApiActivityModule_ProvideUpdateStateRemoteApiFactory create(UpdateStateRemoteApiActivityModule module, Provider serverProvider, Provider builderProvider) {
    return new UpdateStateRemoteApiActivityModule_ProvideUpdateStateRemoteApiFactory(module, serverProvider, builderProvider);
  }
  
  /**
   * Usable without a factory object. The api goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static UpdateStateRemoteApi provideUpdateStateRemoteApi(UpdateStateRemoteApiActivityModule instance, ServerProvider server, Retrofit.Builder builder) {
    UpdateStateRemoteApi api = instance.provideUpdateStateRemoteApi(server, builder);
    dagger.internal.Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
