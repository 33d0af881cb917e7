/*
 * Creates a FreeRemoteApi on request. get() takes a RemoteApiFactory from the stored provider and
 * passes it, with the module, to provideFreeRemoteApi. That method calls the module's own provide
 * method and stops on a null result. Each get() repeats both the factory lookup and the module
 * call.
 */
package com.lorvarix.library.data.remote.free.di;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.free.FreeRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class FreeRemoteApiModule_ProvideFreeRemoteApiFactory implements InjectProvider
{
  private final FreeRemoteApiModule module;
  private final InjectProvider factoryProvider;

  public FreeRemoteApiModule_ProvideFreeRemoteApiFactory(FreeRemoteApiModule module, InjectProvider factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FreeRemoteApi get()
  {
    return provideFreeRemoteApi(this.module, (RemoteApiFactory)this.factoryProvider.get());
  }

  public static FreeRemoteApiModule_ProvideFreeRemoteApiFactory create(FreeRemoteApiModule module, RetrofitBuilderProvider factoryProvider)
  {
    // The RetrofitBuilderProvider is not stored itself; it is wrapped in a DelegatingProvider to
    // fit the InjectProvider field.
    return new FreeRemoteApiModule_ProvideFreeRemoteApiFactory(module, new DelegatingProvider(factoryProvider));
  }

  public static FreeRemoteApiModule_ProvideFreeRemoteApiFactory create(FreeRemoteApiModule module, InjectProvider factoryProvider) {
    return new FreeRemoteApiModule_ProvideFreeRemoteApiFactory(module, factoryProvider);
  }

  public static FreeRemoteApi provideFreeRemoteApi(FreeRemoteApiModule instance, RemoteApiFactory factory) {
    FreeRemoteApi api = instance.provideFreeRemoteApi(factory);
    // Dagger's check throws NullPointerException if the module gave back null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
