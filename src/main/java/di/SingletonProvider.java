/*
 * Double-checked caching provider: the first get runs the wrapped provider under this object's
 * lock, stores the result and drops the provider, and later calls return the cached value without
 * locking. The empty state is marked by the UNINITIALIZED sentinel rather than null, so a null
 * result is cached too.
 */
package di;

public final class SingletonProvider implements InjectProvider {

  public final static Object UNINITIALIZED = new Object();
  public volatile Object instance;
  public volatile InjectProvider valueProvider;

  /**
   * Only an existing SingletonProvider is returned unchanged; a LazyProvider gets wrapped again.
   */
  public static InjectProvider wrap(InjectProvider injectProvider) {
    if (injectProvider instanceof SingletonProvider) {
      return injectProvider;
    }
    SingletonProvider singletonProvider = new SingletonProvider();
    singletonProvider.instance = UNINITIALIZED;
    singletonProvider.valueProvider = injectProvider;
    return singletonProvider;
  }

  @Override
  public final Object get() {
    Object singletonInstance = this.instance;
    if (singletonInstance == UNINITIALIZED) {
      synchronized (this) {
        singletonInstance = this.instance;
        if (singletonInstance == UNINITIALIZED) {
          singletonInstance = this.valueProvider.get();
          // Java locks are reentrant, so the wrapped get may call this method again on the same
          // thread and store a value first. An identical result is accepted here and a different
          // one is rejected.
          Object previousInstance = this.instance;
          if (previousInstance == UNINITIALIZED || previousInstance == singletonInstance) {
            this.instance = singletonInstance;
            this.valueProvider = null;
          } else {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + previousInstance + " & " + singletonInstance + ". This is likely due to a circular dependency.");
          }
        }
      }
    }
    return singletonInstance;
  }
}
