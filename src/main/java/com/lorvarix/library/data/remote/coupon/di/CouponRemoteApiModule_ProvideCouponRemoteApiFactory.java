/*
 * Builds a CouponRemoteApi on demand. get() pulls a RemoteApiFactory from the stored provider and
 * hands it, with the module, to the static provideCouponRemoteApi. That method asks the module for
 * the api and rejects a null result. The two create overloads differ only in how the factory
 * provider is stored.
 */
package com.lorvarix.library.data.remote.coupon.di;

import com.lorvarix.library.data.remote.coupon.CouponRemoteApi;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class CouponRemoteApiModule_ProvideCouponRemoteApiFactory implements InjectProvider
{
  private final CouponRemoteApiModule module;
  /**
   * Queried again on every get() call, and its value is cast to RemoteApiFactory, so a provider
   * yielding any other type makes get() throw ClassCastException.
   */
  private final InjectProvider factoryProvider;

  public CouponRemoteApiModule_ProvideCouponRemoteApiFactory(CouponRemoteApiModule module, InjectProvider factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CouponRemoteApi get()
  {
    return provideCouponRemoteApi(this.module, (RemoteApiFactory)this.factoryProvider.get());
  }

  public static CouponRemoteApiModule_ProvideCouponRemoteApiFactory create(CouponRemoteApiModule module, RetrofitBuilderProvider factoryProvider)
  {
    return new CouponRemoteApiModule_ProvideCouponRemoteApiFactory(module, new DelegatingProvider(factoryProvider));
  }

  public static CouponRemoteApiModule_ProvideCouponRemoteApiFactory create(CouponRemoteApiModule module, InjectProvider factoryProvider) {
    return new CouponRemoteApiModule_ProvideCouponRemoteApiFactory(module, factoryProvider);
  }

  public static CouponRemoteApi provideCouponRemoteApi(CouponRemoteApiModule instance, RemoteApiFactory factory) {
    CouponRemoteApi api = instance.provideCouponRemoteApi(factory);
    // Dagger's check throws NullPointerException if the module returned null, so this method never
    // hands back a null api.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
