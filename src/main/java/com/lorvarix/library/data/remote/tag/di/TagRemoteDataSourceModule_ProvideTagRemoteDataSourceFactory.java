/*
 * Supplies the tag remote data source. get() takes a TagRemoteApi from its provider and
 * null-checks the module, the API and the DefaultTagRemoteDataSource companion. It then constructs
 * a new DefaultTagRemoteDataSource around the API on every call.
 */
package com.lorvarix.library.data.remote.tag.di;

import com.lorvarix.library.data.remote.tag.DefaultTagRemoteDataSource;
import com.lorvarix.library.data.remote.tag.TagRemoteApi;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class TagRemoteDataSourceModule_ProvideTagRemoteDataSourceFactory implements Provider {
  private final TagRemoteDataSourceModule module;

  private final Provider<TagRemoteApi> apiProvider;

  public TagRemoteDataSourceModule_ProvideTagRemoteDataSourceFactory(
      TagRemoteDataSourceModule module, Provider<TagRemoteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    TagRemoteDataSourceModule module = this.module;
    TagRemoteApi api = apiProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNull(api, "api");
    Objects.requireNonNull(DefaultTagRemoteDataSource.Companion);
    Intrinsics.checkNotNull(api, "api");
    // Unlike the badge-info data source, this one is built with the constructor rather than
    // through the companion, so each get() returns a distinct instance.
    return new DefaultTagRemoteDataSource(api);
  }
}
