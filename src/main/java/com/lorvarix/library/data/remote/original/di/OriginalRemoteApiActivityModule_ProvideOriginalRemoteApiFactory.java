/*
 * Creates an OriginalRemoteApi from a ServerProvider and a Retrofit.Builder through the module's
 * provide method. Both inputs are pulled from providers each time get() is called. The static
 * provideOriginalRemoteApi makes the module call and the null check. create() is a static
 * alternative to the constructor.
 */
package com.lorvarix.library.data.remote.original.di;

import app.lorvarix.common.ServerProvider;

import com.lorvarix.library.data.remote.original.OriginalRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OriginalRemoteApiActivityModule_ProvideOriginalRemoteApiFactory implements Factory {
  private final OriginalRemoteApiActivityModule module;
  
  private final Provider serverProvider;
  
  /**
   * This raw Provider's value is cast to Retrofit.Builder in get(). A wrong type surfaces there as
   * ClassCastException.
   */
  private final Provider builderProvider;
  
  @Override
  public OriginalRemoteApi get() {
    // Java evaluates arguments left to right, so serverProvider is read before builderProvider on
    // every call.
    return provideOriginalRemoteApi(this.module, (ServerProvider)this.serverProvider.get(), (Retrofit.Builder)this.builderProvider.get());
  }
  
  public OriginalRemoteApiActivityModule_ProvideOriginalRemoteApiFactory(OriginalRemoteApiActivityModule module, Provider serverProvider, Provider builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }
  
  public static OriginalRemoteApiActivityModule_ProvideOriginalRemoteApiFactory create(OriginalRemoteApiActivityModule module, Provider serverProvider, Provider builderProvider) {
    return new OriginalRemoteApiActivityModule_ProvideOriginalRemoteApiFactory(module, serverProvider, builderProvider);
  }
  
  public static OriginalRemoteApi provideOriginalRemoteApi(OriginalRemoteApiActivityModule instance, ServerProvider server, Retrofit.Builder builder) {
    OriginalRemoteApi api = instance.provideOriginalRemoteApi(server, builder);
    // Stops a null api from the module with NullPointerException instead of passing it on.
    dagger.internal.Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
