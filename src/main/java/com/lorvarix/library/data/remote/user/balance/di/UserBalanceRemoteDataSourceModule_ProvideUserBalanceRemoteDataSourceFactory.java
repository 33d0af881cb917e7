/*
 * Supplies a UserBalanceRemoteDataSource through UserBalanceRemoteDataSourceModule, using an api
 * that get() takes from its provider. It matches the previous factory step for step and differs
 * only in the module class. get() forwards to the static provideUserBalanceRemoteDataSource, which
 * makes the module call and returns only a non-null source.
 */
package com.lorvarix.library.data.remote.user.balance.di;

import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteApi;
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserBalanceRemoteDataSourceModule_ProvideUserBalanceRemoteDataSourceFactory implements Factory {
  /**
   * Stored as given and used only when the static method runs.
   */
  private final UserBalanceRemoteDataSourceModule module;
  
  private final Provider apiProvider;
  
  @Override
  public UserBalanceRemoteDataSource get() {
    // Each call reads the provider and casts its value. A value of another type throws
    // ClassCastException.
    return provideUserBalanceRemoteDataSource(this.module, (UserBalanceRemoteApi)this.apiProvider.get());
  }
  
  public UserBalanceRemoteDataSourceModule_ProvideUserBalanceRemoteDataSourceFactory(UserBalanceRemoteDataSourceModule module, Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }
  
  /**
   * Gives the same result as the constructor with these arguments.
   */
  public static UserBalanceRemoteDataSourceModule_ProvideUserBalanceRemoteDataSourceFactory create(UserBalanceRemoteDataSourceModule module, Provider apiProvider) {
    return new UserBalanceRemoteDataSourceModule_ProvideUserBalanceRemoteDataSourceFactory(module, apiProvider);
  }
  
  public static UserBalanceRemoteDataSource provideUserBalanceRemoteDataSource(UserBalanceRemoteDataSourceModule instance, UserBalanceRemoteApi api) {
    // A null instance throws NullPointerException before Preconditions.checkNotNullFromProvides runs.
    UserBalanceRemoteDataSource source = instance.provideUserBalanceRemoteDataSource(api);
    dagger.internal.Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
