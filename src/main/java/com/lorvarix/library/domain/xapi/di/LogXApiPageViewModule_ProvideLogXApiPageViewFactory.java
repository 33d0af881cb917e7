/*
 * Dagger Factory that creates a new DefaultLogXApiPageView on each get call, taking the
 * XApiRepository from repositoryProvider each time.
 */
package com.lorvarix.library.domain.xapi.di;

import com.lorvarix.library.data.xapi.XApiRepository;
import com.lorvarix.library.domain.xapi.DefaultLogXApiPageView;
import com.lorvarix.library.domain.xapi.LogXApiPageView;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogXApiPageViewModule_ProvideLogXApiPageViewFactory implements Factory<LogXApiPageView> {
  private final LogXApiPageViewModule module;

  private final Provider<XApiRepository> repositoryProvider;

  public LogXApiPageViewModule_ProvideLogXApiPageViewFactory(LogXApiPageViewModule module,
      Provider<XApiRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogXApiPageView get() {
    // The repository is fetched per call, so caching or scoping comes from the provider and not
    // from this factory.
    XApiRepository repository = repositoryProvider.get();
    return new DefaultLogXApiPageView(repository);
  }
}
