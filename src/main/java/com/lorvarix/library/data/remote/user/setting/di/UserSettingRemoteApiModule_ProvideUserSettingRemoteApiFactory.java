/*
 * Provides a UserSettingRemoteApi. get() reads a RemoteApiFactory from the stored provider, casts
 * it, and passes it with the module to the static provideUserSettingRemoteApi. That method lets
 * the module create the API and refuses a null result. Because nothing is cached, repeated get()
 * calls each go through the provider and the module.
 */
package com.lorvarix.library.data.remote.user.setting.di;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.user.setting.UserSettingRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class UserSettingRemoteApiModule_ProvideUserSettingRemoteApiFactory implements InjectProvider {
  private final UserSettingRemoteApiModule module;

  /**
   * Holds the source of the RemoteApiFactory; the factory is requested only when get() runs.
   */
  private final InjectProvider factoryProvider;

  public UserSettingRemoteApiModule_ProvideUserSettingRemoteApiFactory(
      UserSettingRemoteApiModule module, InjectProvider factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  public static UserSettingRemoteApiModule_ProvideUserSettingRemoteApiFactory create(
      UserSettingRemoteApiModule module, RetrofitBuilderProvider factory) {
    // Wraps the RetrofitBuilderProvider with DelegatingProvider. Pass an InjectProvider to
    // the other overload to store it as is.
    return new UserSettingRemoteApiModule_ProvideUserSettingRemoteApiFactory(module, new DelegatingProvider(factory));
  }

  public static UserSettingRemoteApiModule_ProvideUserSettingRemoteApiFactory create(
      UserSettingRemoteApiModule module, InjectProvider factoryProvider) {
    return new UserSettingRemoteApiModule_ProvideUserSettingRemoteApiFactory(module, factoryProvider);
  }

  @Override
  public UserSettingRemoteApi get() {
    // A provider value that is not a RemoteApiFactory causes ClassCastException before the module
    // is invoked.
    return provideUserSettingRemoteApi(module, (RemoteApiFactory) factoryProvider.get());
  }

  public static UserSettingRemoteApi provideUserSettingRemoteApi(
      UserSettingRemoteApiModule module, RemoteApiFactory factory) {
    UserSettingRemoteApi api = module.provideUserSettingRemoteApi(factory);
    // If the module returned null, this throws a NullPointerException and the method does not
    // return.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
