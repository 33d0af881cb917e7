/*
 * Supplies a DefaultGetTaggedComics for injection. get() pulls a TagDetailRepository from its
 * provider and wraps it in a new instance each time it is called.
 */
package com.lorvarix.library.domain.tag.detail.di;

import com.lorvarix.library.data.tag.detail.TagDetailRepository;
import com.lorvarix.library.domain.tag.detail.DefaultGetTaggedComics;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class GetTaggedComicsModule_ProvideGetTaggedComicsFactory implements Factory {
  private final GetTaggedComicsModule module;

  private final Provider<TagDetailRepository> repositoryProvider;

  public GetTaggedComicsModule_ProvideGetTaggedComicsFactory(GetTaggedComicsModule module,
      Provider<TagDetailRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    GetTaggedComicsModule module = this.module;
    TagDetailRepository repository = repositoryProvider.get();
    // The result is built directly, so the module matters only to this check, which throws
    // NullPointerException when the factory holds a null module.
    Objects.requireNonNull(module);
    return new DefaultGetTaggedComics(repository);
  }
}
