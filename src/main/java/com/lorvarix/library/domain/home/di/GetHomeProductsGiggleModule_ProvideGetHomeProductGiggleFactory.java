/*
 * Dagger Factory that builds a new DefaultGetHomeProductsGiggle on each get call, taking the
 * HomeRepository from the stored provider at that moment.
 */
package com.lorvarix.library.domain.home.di;

import com.lorvarix.library.data.home.HomeRepository;
import com.lorvarix.library.domain.home.DefaultGetHomeProductsGiggle;
import com.lorvarix.library.domain.home.GetHomeProductsGiggle;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetHomeProductsGiggleModule_ProvideGetHomeProductGiggleFactory implements Factory<GetHomeProductsGiggle> {
  private final GetHomeProductsGiggleModule module;

  private final Provider<HomeRepository> repositoryProvider;

  /**
   * The repository parameter is a Dagger Factory, which extends Provider, so it can be stored in
   * the Provider field.
   */
  public GetHomeProductsGiggleModule_ProvideGetHomeProductGiggleFactory(
      GetHomeProductsGiggleModule module, Factory<HomeRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHomeProductsGiggle get() {
    // The repository is fetched on every call, so any reuse of one instance depends on the
    // provider passed in.
    HomeRepository repository = repositoryProvider.get();
    return new DefaultGetHomeProductsGiggle(repository);
  }
}
