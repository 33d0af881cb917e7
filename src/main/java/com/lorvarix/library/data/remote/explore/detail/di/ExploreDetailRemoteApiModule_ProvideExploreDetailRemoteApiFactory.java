/*
 * Yields an ExploreDetailRemoteApi each time get() is called. It fetches a RemoteApiFactory from
 * the stored provider, then delegates to the static provideExploreDetailRemoteApi. That method
 * lets the module build the api from the factory and refuses a null. Because the static method
 * needs no instance, it works with any factory already at hand.
 */
package com.lorvarix.library.data.remote.explore.detail.di;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.explore.detail.ExploreDetailRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class ExploreDetailRemoteApiModule_ProvideExploreDetailRemoteApiFactory implements InjectProvider
{
  private final ExploreDetailRemoteApiModule module;
  /**
   * Looked up on each get() call and never cached here; its result is cast to RemoteApiFactory.
   */
  private final InjectProvider factoryProvider;

  public ExploreDetailRemoteApiModule_ProvideExploreDetailRemoteApiFactory(ExploreDetailRemoteApiModule module, InjectProvider factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ExploreDetailRemoteApi get()
  {
    return provideExploreDetailRemoteApi(this.module, (RemoteApiFactory)this.factoryProvider.get());
  }

  public static ExploreDetailRemoteApiModule_ProvideExploreDetailRemoteApiFactory create(ExploreDetailRemoteApiModule module, RetrofitBuilderProvider factoryProvider)
  {
    return new ExploreDetailRemoteApiModule_ProvideExploreDetailRemoteApiFactory(module, new DelegatingProvider(factoryProvider));
  }

  public static ExploreDetailRemoteApiModule_ProvideExploreDetailRemoteApiFactory create(ExploreDetailRemoteApiModule module, InjectProvider factoryProvider) {
    return new ExploreDetailRemoteApiModule_ProvideExploreDetailRemoteApiFactory(module, factoryProvider);
  }

  public static ExploreDetailRemoteApi provideExploreDetailRemoteApi(ExploreDetailRemoteApiModule instance, RemoteApiFactory factory) {
    ExploreDetailRemoteApi api = instance.provideExploreDetailRemoteApi(factory);
    // Throws NullPointerException through Dagger's check when the module returns null instead of
    // an api.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
