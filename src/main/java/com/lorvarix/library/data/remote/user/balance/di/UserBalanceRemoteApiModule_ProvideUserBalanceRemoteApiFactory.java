/*
 * Builds a UserBalanceRemoteApi with UserBalanceRemoteApiModule from a ServerProvider and a
 * Retrofit.Builder read from two providers. get() forwards to the static
 * provideUserBalanceRemoteApi, which rejects a null api. The same check therefore applies whether
 * the factory or the static method is used.
 */
package com.lorvarix.library.data.remote.user.balance.di;

import app.lorvarix.common.ServerProvider;

import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserBalanceRemoteApiModule_ProvideUserBalanceRemoteApiFactory implements Factory {
  /**
   * This module is held without a null check. A null module throws NullPointerException when the
   * static method calls it.
   */
  private final UserBalanceRemoteApiModule module;
  
  private final Provider serverProvider;
  
  private final Provider builderProvider;
  
  @Override
  public UserBalanceRemoteApi get() {
    // The server is obtained before the builder, and both are read fresh on every call.
    return provideUserBalanceRemoteApi(this.module, (ServerProvider)this.serverProvider.get(), (Retrofit.Builder)this.builderProvider.get());
  }
  
  public UserBalanceRemoteApiModule_ProvideUserBalanceRemoteApiFactory(UserBalanceRemoteApiModule module, Provider serverProvider, Provider builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }
  
  public static UserBalanceRemoteApiModule_ProvideUserBalanceRemoteApiFactory create(UserBalanceRemoteApiModule module, Provider serverProvider, Provider builderProvider) {
    return new UserBalanceRemoteApiModule_ProvideUserBalanceRemoteApiFactory(module, serverProvider, builderProvider);
  }
  
  public static UserBalanceRemoteApi provideUserBalanceRemoteApi(UserBalanceRemoteApiModule instance, ServerProvider server, Retrofit.Builder builder) {
    UserBalanceRemoteApi api = instance.provideUserBalanceRemoteApi(server, builder);
    // Throws NullPointerException if the module returned null.
    dagger.internal.Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
