/*
 * Supplies the tag repository. get() takes the TagRemoteDataSource from its provider and
 * null-checks the module, the source and the repository companion. It then builds a new
 * DefaultTagRepository over that source.
 */
package com.lorvarix.library.data.tag.di;

import com.lorvarix.library.data.remote.tag.TagRemoteDataSource;
import com.lorvarix.library.data.tag.DefaultTagRepository;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class TagRepositoryModule_ProvideTagRepositoryFactory implements Provider {
  private final TagRepositoryModule module;

  private final Provider<TagRemoteDataSource> remoteProvider;

  public TagRepositoryModule_ProvideTagRepositoryFactory(TagRepositoryModule module,
      Provider<TagRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public Object get() {
    TagRepositoryModule module = this.module;
    TagRemoteDataSource source = remoteProvider.get();
    Objects.requireNonNull(module);
    // A null data source is reported under the label "remote", not "source".
    Intrinsics.checkNotNull(source, "remote");
    Objects.requireNonNull(DefaultTagRepository.Companion);
    Intrinsics.checkNotNull(source, "remote");
    return new DefaultTagRepository(source);
  }
}
