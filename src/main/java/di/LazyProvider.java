/*
 * Caches the first value a wrapped provider returns, serves it on later get calls without locking,
 * and drops the wrapped provider once the value is stored.
 */
package di;

import inject.RetrofitBuilderProvider;

public final class LazyProvider implements InjectProvider {

  public final static Object UNINITIALIZED = new Object();
  public volatile Object instance;
  public volatile InjectProvider valueProvider;

  /**
   * Providers that already cache (LazyProvider or SingletonProvider) are returned as they are, so
   * no second caching layer is added.
   */
  public static InjectProvider wrap(InjectProvider injectProvider) {
    if (!(injectProvider instanceof LazyProvider) && !(injectProvider instanceof SingletonProvider)) {
      LazyProvider lazyProvider = new LazyProvider();
      lazyProvider.instance = UNINITIALIZED;
      lazyProvider.valueProvider = injectProvider;
      return lazyProvider;
    }
    return injectProvider;
  }

  @Override
  public final Object get() {
    Object lazyInstance = this.instance;
    if (lazyInstance == UNINITIALIZED) {
      RetrofitBuilderProvider retrofitBuilderProvider = this.valueProvider;
      // If the sentinel is still seen while the provider is null, another thread stored the value
      // and then cleared the provider, so the field is read again.
      if (retrofitBuilderProvider == null) {
        return this.instance;
      }
      lazyInstance = retrofitBuilderProvider.get();
      // The value is stored before the provider is nulled, and the reread above depends on that
      // order.
      this.instance = lazyInstance;
      this.valueProvider = null;
    }
    return lazyInstance;
  }
}
