/*
 * Provider that hands every get call straight to a wrapped RetrofitBuilderProvider without caching
 * anything, so each call returns whatever the delegate returns.
 */
package di;

import inject.RetrofitBuilderProvider;

public final class DelegatingProvider implements InjectProvider {

  public final RetrofitBuilderProvider delegateProvider;

  public DelegatingProvider(RetrofitBuilderProvider retrofitBuilderProvider) {
    this.delegateProvider = retrofitBuilderProvider;
  }

  @Override
  public final Object get() {
    return this.delegateProvider.get();
  }
}
