/*
 * Yields a MainRemoteApi by fetching a RemoteApiFactory from factoryProvider, handing it to the
 * module's provideMainRemoteApi, and refusing a null result. Both create overloads end in the same
 * constructor. The RetrofitBuilderProvider overload first wraps its argument in a
 * DelegatingProvider, so the field is always an InjectProvider.
 */
package com.lorvarix.library.data.remote.main.di;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.main.MainRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class MainRemoteApiModule_ProvideMainRemoteApiFactory implements InjectProvider {
  private final MainRemoteApiModule module;

  private final InjectProvider factoryProvider;

  public MainRemoteApiModule_ProvideMainRemoteApiFactory(MainRemoteApiModule module,
      InjectProvider factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MainRemoteApi get() {
    return provideMainRemoteApi(module, (RemoteApiFactory) factoryProvider.get());
  }

  public static MainRemoteApiModule_ProvideMainRemoteApiFactory create(MainRemoteApiModule module,
      RetrofitBuilderProvider factoryProvider) {
    return new MainRemoteApiModule_ProvideMainRemoteApiFactory(module, new DelegatingProvider(factoryProvider));
  }

  public static MainRemoteApiModule_ProvideMainRemoteApiFactory create(MainRemoteApiModule module,
      InjectProvider factoryProvider) {
    return new MainRemoteApiModule_ProvideMainRemoteApiFactory(module, factoryProvider);
  }

  public static MainRemoteApi provideMainRemoteApi(MainRemoteApiModule instance,
      RemoteApiFactory factory) {
    MainRemoteApi api = instance.provideMainRemoteApi(factory);
    // Throws NullPointerException if the module returned null, so get() never hands null onward.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
