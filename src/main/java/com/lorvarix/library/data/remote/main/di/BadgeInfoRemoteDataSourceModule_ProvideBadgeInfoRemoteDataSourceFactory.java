/*
 * Supplies the badge-info remote data source. get() takes a BadgeInfoRemoteApi from its provider
 * and null-checks the module and the API. It then passes the API to
 * DefaultBadgeInfoRemoteDataSource.Companion.newInstance and returns whatever that gives back.
 */
package com.lorvarix.library.data.remote.main.di;

import com.lorvarix.library.data.remote.main.BadgeInfoRemoteApi;
import com.lorvarix.library.data.remote.main.DefaultBadgeInfoRemoteDataSource;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeInfoRemoteDataSourceModule_ProvideBadgeInfoRemoteDataSourceFactory implements Provider {
  private final BadgeInfoRemoteDataSourceModule module;

  private final Provider<BadgeInfoRemoteApi> apiProvider;

  public BadgeInfoRemoteDataSourceModule_ProvideBadgeInfoRemoteDataSourceFactory(
      BadgeInfoRemoteDataSourceModule module, Provider<BadgeInfoRemoteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    BadgeInfoRemoteDataSourceModule module = this.module;
    BadgeInfoRemoteApi api = apiProvider.get();
    Objects.requireNonNull(module);
    // A null API from the provider stops here with an exception labelled "api", before the data
    // source companion is touched.
    Intrinsics.checkNotNull(api, "api");
    Objects.requireNonNull(DefaultBadgeInfoRemoteDataSource.Companion);
    Intrinsics.checkNotNull(api, "api");
    return DefaultBadgeInfoRemoteDataSource.Companion.newInstance(api);
  }
}
