/*
 * Produces a CouponRemoteDataSource on each request by chaining off an api provider. get()
 * resolves the CouponRemoteApi, then the static provideCouponRemoteDataSource passes it to the
 * module and checks that the result is non-null. The static method can also be called directly
 * with an api already in hand, which skips the provider.
 */
package com.lorvarix.library.data.remote.coupon.di;

import com.lorvarix.library.data.remote.coupon.CouponRemoteApi;
import com.lorvarix.library.data.remote.coupon.CouponRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class CouponRemoteDataSourceModule_ProvideCouponRemoteDataSourceFactory implements InjectProvider
{
  private final CouponRemoteDataSourceModule module;
  /**
   * Resolved on every get() call and never cached here, so whether the api is shared depends on
   * that provider; its value must be a CouponRemoteApi or the cast throws.
   */
  private final InjectProvider apiProvider;

  public CouponRemoteDataSourceModule_ProvideCouponRemoteDataSourceFactory(CouponRemoteDataSourceModule module, InjectProvider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CouponRemoteDataSource get()
  {
    return provideCouponRemoteDataSource(this.module, (CouponRemoteApi)this.apiProvider.get());
  }

  public static CouponRemoteDataSourceModule_ProvideCouponRemoteDataSourceFactory create(CouponRemoteDataSourceModule module, RetrofitBuilderProvider apiProvider)
  {
    // Adapts a RetrofitBuilderProvider to the InjectProvider this class stores by wrapping it in a
    // DelegatingProvider.
    return new CouponRemoteDataSourceModule_ProvideCouponRemoteDataSourceFactory(module, new DelegatingProvider(apiProvider));
  }

  public static CouponRemoteDataSourceModule_ProvideCouponRemoteDataSourceFactory create(CouponRemoteDataSourceModule module, InjectProvider apiProvider) {
    return new CouponRemoteDataSourceModule_ProvideCouponRemoteDataSourceFactory(module, apiProvider);
  }

  public static CouponRemoteDataSource provideCouponRemoteDataSource(CouponRemoteDataSourceModule instance, CouponRemoteApi api) {
    CouponRemoteDataSource source = instance.provideCouponRemoteDataSource(api);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
