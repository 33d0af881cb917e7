/*
 * Turns a UserBalanceRemoteApi into a UserBalanceRemoteDataSource through
 * UserBalanceRemoteDataSourceActivityModule. get() looks up the api, casts it and calls the static
 * provideUserBalanceRemoteDataSource. It passes along whatever apiProvider yields. That static
 * method is the single place where the module is invoked and the result is checked.
 */
package com.lorvarix.library.data.remote.user.balance.di;

import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteApi;
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserBalanceRemoteDataSourceActivityModule_ProvideUserBalanceRemoteDataSourceFactory implements Factory {
  private final UserBalanceRemoteDataSourceActivityModule module;
  
  /**
   * This is a raw Provider whose value is cast to UserBalanceRemoteApi in get(). A provider
   * yielding another type fails there with ClassCastException.
   */
  private final Provider apiProvider;
  
  @Override
  public UserBalanceRemoteDataSource get() {
    // Nothing is stored between calls, so every call builds a new source from a fresh api lookup.
    return provideUserBalanceRemoteDataSource(this.module, (UserBalanceRemoteApi)this.apiProvider.get());
  }
  
  public UserBalanceRemoteDataSourceActivityModule_ProvideUserBalanceRemoteDataSourceFactory(UserBalanceRemoteDataSourceActivityModule module, Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }
  
  public static UserBalanceRemoteDataSourceActivityModule_ProvideUserBalanceRemoteDataSourceFactory create(UserBalanceRemoteDataSourceActivityModule module, Provider apiProvider) {
    // Gives the same result as the constructor with the same arguments.
    return new UserBalanceRemoteDataSourceActivityModule_ProvideUserBalanceRemoteDataSourceFactory(module, apiProvider);
  }
  
  public static UserBalanceRemoteDataSource provideUserBalanceRemoteDataSource(UserBalanceRemoteDataSourceActivityModule instance, UserBalanceRemoteApi api) {
    // A null instance throws NullPointerException here. The result goes through Preconditions.checkNotNullFromProvides before
    // returning.
    UserBalanceRemoteDataSource source = instance.provideUserBalanceRemoteDataSource(api);
    dagger.internal.Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
