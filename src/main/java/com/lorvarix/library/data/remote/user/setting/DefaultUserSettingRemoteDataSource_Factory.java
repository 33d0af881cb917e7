/*
 * Creates DefaultUserSettingRemoteDataSource objects by calling the constructor directly, without
 * a module. get() takes a UserSettingRemoteApi from the stored provider and passes it to
 * newInstance, so each call yields a new instance.
 */
package com.lorvarix.library.data.remote.user.setting;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;

public final class DefaultUserSettingRemoteDataSource_Factory implements InjectProvider {
  private final InjectProvider apiProvider;

  public DefaultUserSettingRemoteDataSource_Factory(InjectProvider apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static DefaultUserSettingRemoteDataSource_Factory create(RetrofitBuilderProvider api) {
    return new DefaultUserSettingRemoteDataSource_Factory(new DelegatingProvider(api));
  }

  public static DefaultUserSettingRemoteDataSource_Factory create(InjectProvider apiProvider) {
    return new DefaultUserSettingRemoteDataSource_Factory(apiProvider);
  }

  @Override
  public DefaultUserSettingRemoteDataSource get() {
    // The cast throws ClassCastException if the provider yields something other than a
    // UserSettingRemoteApi.
    return newInstance((UserSettingRemoteApi) apiProvider.get());
  }

  /**
   * Static, so a data source can be built from an API object without going through a provider.
   */
  public static DefaultUserSettingRemoteDataSource newInstance(UserSettingRemoteApi api) {
    return new DefaultUserSettingRemoteDataSource(api);
  }
}
