/*
 * Produces an OriginalRemoteApi on each get() call by asking factoryProvider for a
 * RemoteApiFactory and passing it to the module's provideOriginalRemoteApi. The result is
 * null-checked in the static helper, which get() also routes through, so both paths enforce the
 * same rule. The module instance is fixed at construction and reused for every call.
 */
package com.lorvarix.library.data.remote.original.di;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.original.OriginalRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class OriginalRemoteApiModule_ProvideOriginalRemoteApiFactory implements InjectProvider {
  private final OriginalRemoteApiModule module;

  private final InjectProvider factoryProvider;

  public OriginalRemoteApiModule_ProvideOriginalRemoteApiFactory(OriginalRemoteApiModule module,
      InjectProvider factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OriginalRemoteApi get() {
    // The cast to RemoteApiFactory throws ClassCastException if factoryProvider supplies anything
    // else, before the module is touched.
    return provideOriginalRemoteApi(module, (RemoteApiFactory) factoryProvider.get());
  }

  /**
   * The RetrofitBuilderProvider is adapted via DelegatingProvider, while the other overload
   * stores its InjectProvider unchanged.
   */
  public static OriginalRemoteApiModule_ProvideOriginalRemoteApiFactory create(
      OriginalRemoteApiModule module, RetrofitBuilderProvider factoryProvider) {
    return new OriginalRemoteApiModule_ProvideOriginalRemoteApiFactory(module, new DelegatingProvider(factoryProvider));
  }

  public static OriginalRemoteApiModule_ProvideOriginalRemoteApiFactory create(
      OriginalRemoteApiModule module, InjectProvider factoryProvider) {
    return new OriginalRemoteApiModule_ProvideOriginalRemoteApiFactory(module, factoryProvider);
  }

  public static OriginalRemoteApi provideOriginalRemoteApi(OriginalRemoteApiModule instance,
      RemoteApiFactory factory) {
    OriginalRemoteApi api = instance.provideOriginalRemoteApi(factory);
    // Null from the module throws NullPointerException here rather than being returned.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
