package inject;

/**
 * Supplies instances of T, a new or a kept one on each get as the implementation decides. The
 * Retrofit.Builder behind the remote APIs comes through one, and the di providers build on it.
 * It is a javax.inject.Provider, so it fits wherever the served injection types are expected.
 */
public interface RetrofitBuilderProvider<T> extends javax.inject.Provider<T> {

    @Override
    T get();
}
