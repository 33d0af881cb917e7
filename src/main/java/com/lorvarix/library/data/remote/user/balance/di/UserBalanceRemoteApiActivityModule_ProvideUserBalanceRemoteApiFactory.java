/*
 * Creates a UserBalanceRemoteApi through UserBalanceRemoteApiActivityModule. On each get() call it
 * feeds the module a ServerProvider and a Retrofit.Builder taken from providers. The factory in
 * the next file does the same through UserBalanceRemoteApiModule. The two differ only in the
 * module class they hold.
 */
package com.lorvarix.library.data.remote.user.balance.di;

import app.lorvarix.common.ServerProvider;

import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserBalanceRemoteApiActivityModule_ProvideUserBalanceRemoteApiFactory implements Factory {
  private final UserBalanceRemoteApiActivityModule module;
  
  /**
   * The value is cast to ServerProvider inside get(), so a mismatched provider fails only then.
   */
  private final Provider serverProvider;
  
  private final Provider builderProvider;
  
  @Override
  public UserBalanceRemoteApi get() {
    // Each call reads both providers and builds a new api, with no caching here.
    return provideUserBalanceRemoteApi(this.module, (ServerProvider)this.serverProvider.get(), (Retrofit.Builder)this.builderProvider.get());
  }
  
  public UserBalanceRemoteApiActivityModule_ProvideUserBalanceRemoteApiFactory(UserBalanceRemoteApiActivityModule module, Provider serverProvider, Provider builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }
  
  public static UserBalanceRemoteApiActivityModule_ProvideUserBalanceRemoteApiFactory create(UserBalanceRemoteApiActivityModule module, Provider serverProvider, Provider builderProvider) {
    return new UserBalanceRemoteApiActivityModule_ProvideUserBalanceRemoteApiFactory(module, serverProvider, builderProvider);
  }
  
  public static UserBalanceRemoteApi provideUserBalanceRemoteApi(UserBalanceRemoteApiActivityModule instance, ServerProvider server, Retrofit.Builder builder) {
    UserBalanceRemoteApi api = instance.provideUserBalanceRemoteApi(server, builder);
    // A null api from the module throws NullPointerException here.
    dagger.internal.Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
