package com.lorvarix.library.data.remote.user.balance.di;

import server.Server;

import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteApi;

import pc.b;

import qc.a_2;

import retrofit2.Retrofit;

/**
 * Feeds the server and builder from its fields to the activity-scoped module on every get().
 * Nothing is remembered between calls.
 */
public final class UserBalanceRemoteApiActivityModule_ProvideUserBalanceRemoteApiFactory implements b {
  private final UserBalanceRemoteApiActivityModule module;
  
  private final a_2 serverProvider;
  
  private final a_2 builderProvider;
  
  @Override
  public UserBalanceRemoteApi get() {
    // The server is read before the builder. Either cast throws ClassCastException on a mismatched
    // value.
    return provideUserBalanceRemoteApi(this.module, (Server)this.serverProvider.get(), (Retrofit.Builder)this.builderProvider.get());
  }
  
  public UserBalanceRemoteApiActivityModule_ProvideUserBalanceRemoteApiFactory(UserBalanceRemoteApiActivityModule module, a_2 serverProvider, a_2 builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }
  
  public static UserBalanceRemoteApiActivityModule_ProvideUserBalanceRemoteApiFactory create(UserBalanceRemoteApiActivityModule module, a_2 serverProvider, a_2 builderProvider) {
    return new UserBalanceRemoteApiActivityModule_ProvideUserBalanceRemoteApiFactory(module, serverProvider, builderProvider);
  }
  
  public static UserBalanceRemoteApi provideUserBalanceRemoteApi(UserBalanceRemoteApiActivityModule instance, Server server, Retrofit.Builder builder) {
    // A null instance throws NullPointerException before any api is built.
    UserBalanceRemoteApi api = instance.provideUserBalanceRemoteApi(server, builder);
    Yb.b.k(api);
    return api;
  }
}
