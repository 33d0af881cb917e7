/*
 * The two create overloads differ only in whether the incoming provider is first wrapped in a
 * DelegatingProvider. newInstance is the plain constructor call that get() ends in, and it can be
 * used without any provider.
 */
package com.lorvarix.library.data.remote.di;

import app.lorvarix.common.ServerProvider;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;

/**
 * Creates a new LorvarixServerApiHostProvider around a freshly resolved ServerProvider on each
 * get(). Instances are not reused here.
 */
public final class LorvarixServerApiHostProvider_Factory implements InjectProvider
{
  /**
   * Its value is cast to ServerProvider, so a provider yielding another type makes get() throw
   * ClassCastException.
   */
  private final InjectProvider serverProvider;

  public LorvarixServerApiHostProvider_Factory(InjectProvider serverProvider) {
    this.serverProvider = serverProvider;
  }

  @Override
  public LorvarixServerApiHostProvider get()
  {
    return newInstance((ServerProvider)this.serverProvider.get());
  }

  public static LorvarixServerApiHostProvider_Factory create(RetrofitBuilderProvider serverProvider)
  {
    return new LorvarixServerApiHostProvider_Factory(new DelegatingProvider(serverProvider));
  }

  public static LorvarixServerApiHostProvider_Factory create(InjectProvider serverProvider) {
    return new LorvarixServerApiHostProvider_Factory(serverProvider);
  }

  /**
   * There is no null check here, unlike the module-backed factories: whatever the constructor
   * builds is returned as is.
   */
  public static LorvarixServerApiHostProvider newInstance(ServerProvider serverProvider) {
    return new LorvarixServerApiHostProvider(serverProvider);
  }
}
