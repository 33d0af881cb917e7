/*
 * Supplies a UserRemoteApi on demand: get() pulls a RemoteApiFactory from the stored provider,
 * passes it to UserRemoteApiModule.provideUserRemoteApi and rejects a null result. The two create
 * overloads differ only in how they store the dependency provider.
 */
package com.lorvarix.library.data.remote.user.di;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.user.UserRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class UserRemoteApiModule_ProvideUserRemoteApiFactory implements InjectProvider {
  private final UserRemoteApiModule module;

  /**
   * Must yield a RemoteApiFactory, because get() casts its result to that type; any other type
   * fails there with a ClassCastException.
   */
  private final InjectProvider factoryProvider;

  public UserRemoteApiModule_ProvideUserRemoteApiFactory(UserRemoteApiModule module,
      InjectProvider factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public UserRemoteApi get() {
    // Nothing is cached in this class, so each call fetches the factory again and asks the module
    // anew.
    return provideUserRemoteApi(module, (RemoteApiFactory) factoryProvider.get());
  }

  /**
   * This overload wraps the argument with DelegatingProvider; the InjectProvider overload
   * stores its argument unchanged.
   */
  public static UserRemoteApiModule_ProvideUserRemoteApiFactory create(UserRemoteApiModule module,
      RetrofitBuilderProvider provider) {
    return new UserRemoteApiModule_ProvideUserRemoteApiFactory(module, new DelegatingProvider(provider));
  }

  public static UserRemoteApiModule_ProvideUserRemoteApiFactory create(UserRemoteApiModule module,
      InjectProvider factoryProvider) {
    return new UserRemoteApiModule_ProvideUserRemoteApiFactory(module, factoryProvider);
  }

  public static UserRemoteApi provideUserRemoteApi(UserRemoteApiModule instance,
      RemoteApiFactory factory) {
    UserRemoteApi api = instance.provideUserRemoteApi(factory);
    // Throws a NullPointerException if the module returned null, so this method returns only
    // non-null APIs.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
