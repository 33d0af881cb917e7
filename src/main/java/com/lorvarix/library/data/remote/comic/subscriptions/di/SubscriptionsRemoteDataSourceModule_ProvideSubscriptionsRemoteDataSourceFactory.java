/*
 * Builds a SubscriptionsRemoteDataSource from a SubscriptionsRemoteApi with
 * SubscriptionsRemoteDataSourceModule. Construction captures the module and an API provider; get()
 * then asks the provider for an API, casts it to SubscriptionsRemoteApi, and passes module and API
 * to the static provideSubscriptionsRemoteDataSource. The SubscriptionsRemoteApi factory in this
 * package yields the required type, so its output can feed this one. No instance is stored, so
 * each get() builds again through the module.
 */
package com.lorvarix.library.data.remote.comic.subscriptions.di;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import com.lorvarix.library.data.remote.comic.subscription.SubscriptionsRemoteApi;
import com.lorvarix.library.data.remote.comic.subscription.SubscriptionsRemoteDataSource;

import dagger.internal.Provider;

public final class SubscriptionsRemoteDataSourceModule_ProvideSubscriptionsRemoteDataSourceFactory implements Provider {
  private final SubscriptionsRemoteDataSourceModule module;

  /**
   * Raw provider whose output is typed only by the SubscriptionsRemoteApi cast in get(); a
   * mismatch throws ClassCastException there.
   */
  private final Provider apiProvider;

  public SubscriptionsRemoteDataSourceModule_ProvideSubscriptionsRemoteDataSourceFactory(
      SubscriptionsRemoteDataSourceModule module, Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SubscriptionsRemoteDataSource get() {
    // The API is fetched first, so an exception from apiProvider.get() or from the cast stops the
    // call before the module runs.
    return provideSubscriptionsRemoteDataSource(module, (SubscriptionsRemoteApi) apiProvider.get());
  }

  /**
   * Both create overloads call the public constructor; this one first converts the
   * javax.inject.Provider with Providers.asDaggerProvider, while the next stores its argument as
   * is.
   */
  public static SubscriptionsRemoteDataSourceModule_ProvideSubscriptionsRemoteDataSourceFactory create(
      SubscriptionsRemoteDataSourceModule module, javax.inject.Provider apiProvider) {
    return new SubscriptionsRemoteDataSourceModule_ProvideSubscriptionsRemoteDataSourceFactory(module, Providers.asDaggerProvider(apiProvider));
  }

  public static SubscriptionsRemoteDataSourceModule_ProvideSubscriptionsRemoteDataSourceFactory create(
      SubscriptionsRemoteDataSourceModule module, Provider apiProvider) {
    return new SubscriptionsRemoteDataSourceModule_ProvideSubscriptionsRemoteDataSourceFactory(module, apiProvider);
  }

  /**
   * This is a static entry point for building without a factory instance. The module's result goes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SubscriptionsRemoteDataSource provideSubscriptionsRemoteDataSource(
      SubscriptionsRemoteDataSourceModule instance, SubscriptionsRemoteApi api) {
    // The module is not null-checked on construction, so a null instance first fails here with
    // NullPointerException.
    SubscriptionsRemoteDataSource source = instance.provideSubscriptionsRemoteDataSource(api);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
