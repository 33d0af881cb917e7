/*
 * Builds a RentalsRemoteDataSource from a RentalsRemoteApi through RentalsRemoteDataSourceModule.
 * The module and an API provider are stored once. Each get() draws an API from the provider, casts
 * it to RentalsRemoteApi, and forwards both to the static provideRentalsRemoteDataSource, so the
 * API is obtained before the module runs. The RentalsRemoteApi factory alongside supplies that
 * type.
 */
package com.lorvarix.library.data.remote.comic.rental.di;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import com.lorvarix.library.data.remote.comic.rental.RentalsRemoteApi;
import com.lorvarix.library.data.remote.comic.rental.RentalsRemoteDataSource;

import dagger.internal.Provider;

public final class RentalsRemoteDataSourceModule_ProvideRentalsRemoteDataSourceFactory implements Provider {
  private final RentalsRemoteDataSourceModule module;

  /**
   * Raw type; the only type check on what it yields is the RentalsRemoteApi cast in get(), which
   * throws ClassCastException on a mismatch.
   */
  private final Provider apiProvider;

  public RentalsRemoteDataSourceModule_ProvideRentalsRemoteDataSourceFactory(
      RentalsRemoteDataSourceModule module, Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RentalsRemoteDataSource get() {
    // Evaluation order: apiProvider.get() runs first, so a failure there stops the call before the
    // module is touched.
    return provideRentalsRemoteDataSource(module, (RentalsRemoteApi) apiProvider.get());
  }

  /**
   * The javax.inject.Provider overload wraps its argument with Providers.asDaggerProvider;
   * otherwise both overloads just call the public constructor.
   */
  public static RentalsRemoteDataSourceModule_ProvideRentalsRemoteDataSourceFactory create(
      RentalsRemoteDataSourceModule module, javax.inject.Provider apiProvider) {
    return new RentalsRemoteDataSourceModule_ProvideRentalsRemoteDataSourceFactory(module, Providers.asDaggerProvider(apiProvider));
  }

  public static RentalsRemoteDataSourceModule_ProvideRentalsRemoteDataSourceFactory create(
      RentalsRemoteDataSourceModule module, Provider apiProvider) {
    return new RentalsRemoteDataSourceModule_ProvideRentalsRemoteDataSourceFactory(module, apiProvider);
  }

  /**
   * This is static, so a caller holding a module and an API can build a data source without a
   * factory. The value goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static RentalsRemoteDataSource provideRentalsRemoteDataSource(
      RentalsRemoteDataSourceModule instance, RentalsRemoteApi api) {
    RentalsRemoteDataSource source = instance.provideRentalsRemoteDataSource(api);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
