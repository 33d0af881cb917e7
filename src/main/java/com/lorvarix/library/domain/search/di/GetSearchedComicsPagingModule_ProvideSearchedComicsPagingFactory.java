/*
 * Supplies a DefaultGetSearchedComicsPaging for injection. get() obtains a SearchRepository from
 * the provider and returns a newly constructed paging object wrapping it, one per call.
 */
package com.lorvarix.library.domain.search.di;

import com.lorvarix.library.data.search.SearchRepository;
import com.lorvarix.library.domain.search.DefaultGetSearchedComicsPaging;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class GetSearchedComicsPagingModule_ProvideSearchedComicsPagingFactory implements Factory {
  private final GetSearchedComicsPagingModule module;

  private final Provider<SearchRepository> repositoryProvider;

  public GetSearchedComicsPagingModule_ProvideSearchedComicsPagingFactory(
      GetSearchedComicsPagingModule module, Provider<SearchRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    GetSearchedComicsPagingModule module = this.module;
    SearchRepository repository = repositoryProvider.get();
    // This null check on the module is its only use here; a null module turns every get() into a
    // NullPointerException once the repository has been fetched.
    Objects.requireNonNull(module);
    return new DefaultGetSearchedComicsPaging(repository);
  }
}
