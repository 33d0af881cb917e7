/*
 * Assembles a RemoteApiFactory from two inputs: the retrofit builder provider, passed through
 * unresolved, and an ApiHostProvider, resolved on each get(). Each get() call constructs a new
 * RemoteApiFactory. The create overloads only decide whether both providers are wrapped in
 * DelegatingProvider first.
 */
package com.lorvarix.library.data.remote.di;

import com.lorvarix.library.data.remote.ApiHostProvider;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;

public final class RemoteApiFactory_Factory implements InjectProvider
{
  private final InjectProvider retrofitBuilderProvider;
  /**
   * Cast to ApiHostProvider in get(), where a value of another type throws ClassCastException.
   */
  private final InjectProvider apiHostProvider;

  public RemoteApiFactory_Factory(InjectProvider retrofitBuilderProvider, InjectProvider apiHostProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.apiHostProvider = apiHostProvider;
  }

  @Override
  public RemoteApiFactory get()
  {
    // The retrofit builder provider itself is handed over, not its value.
    return newInstance(this.retrofitBuilderProvider, (ApiHostProvider)this.apiHostProvider.get());
  }

  public static RemoteApiFactory_Factory create(RetrofitBuilderProvider retrofitBuilderProvider, RetrofitBuilderProvider apiHostProvider)
  {
    // Both arguments are wrapped so that each can be held in an InjectProvider field.
    return new RemoteApiFactory_Factory(new DelegatingProvider(retrofitBuilderProvider), new DelegatingProvider(apiHostProvider));
  }

  public static RemoteApiFactory_Factory create(InjectProvider retrofitBuilderProvider, InjectProvider apiHostProvider) {
    return new RemoteApiFactory_Factory(retrofitBuilderProvider, apiHostProvider);
  }

  public static RemoteApiFactory newInstance(RetrofitBuilderProvider retrofitBuilderProvider, ApiHostProvider apiHostProvider) {
    return new RemoteApiFactory(retrofitBuilderProvider, apiHostProvider);
  }
}
