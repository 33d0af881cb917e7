/*
 * Supplies a UserGenresRemoteApi: get() obtains a RemoteApiFactory from its provider,
 * UserGenresRemoteApiModule builds the API from it, and a null result is refused. A caller that
 * already holds a factory can call provideUserGenresRemoteApi directly and skip the provider.
 */
package com.lorvarix.library.data.remote.user.genre.di;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.user.genre.UserGenresRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class UserGenresRemoteApiModule_ProvideUserGenresRemoteApiFactory implements InjectProvider {
  private final UserGenresRemoteApiModule module;

  /**
   * get() casts this provider's value to RemoteApiFactory, so a provider that yields another type
   * fails there with a ClassCastException.
   */
  private final InjectProvider factoryProvider;

  public UserGenresRemoteApiModule_ProvideUserGenresRemoteApiFactory(
      UserGenresRemoteApiModule module, InjectProvider factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public UserGenresRemoteApi get() {
    // This class keeps no result, so each call repeats the factory lookup and the module call.
    return provideUserGenresRemoteApi(module, (RemoteApiFactory) factoryProvider.get());
  }

  /**
   * This variant routes the provider through DelegatingProvider, while the InjectProvider
   * variant uses it directly.
   */
  public static UserGenresRemoteApiModule_ProvideUserGenresRemoteApiFactory create(
      UserGenresRemoteApiModule module, RetrofitBuilderProvider provider) {
    return new UserGenresRemoteApiModule_ProvideUserGenresRemoteApiFactory(module, new DelegatingProvider(provider));
  }

  public static UserGenresRemoteApiModule_ProvideUserGenresRemoteApiFactory create(
      UserGenresRemoteApiModule module, InjectProvider factoryProvider) {
    return new UserGenresRemoteApiModule_ProvideUserGenresRemoteApiFactory(module, factoryProvider);
  }

  public static UserGenresRemoteApi provideUserGenresRemoteApi(UserGenresRemoteApiModule instance,
      RemoteApiFactory factory) {
    UserGenresRemoteApi api = instance.provideUserGenresRemoteApi(factory);
    // A null from the module stops here with a NullPointerException, so this method returns only
    // non-null APIs.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
