package providers;

import app.di.AppComponent;
import app.di.SwitchingProvider;

/**
 * Scoped provider of one binding of the application graph: the first get() builds the value
 * through the SwitchingProvider of its id and every later get() returns that same instance.
 * It implements each provider type the tree's factories are declared with (javax.inject.Provider,
 * dagger.internal.Provider and Factory, di.InjectProvider and inject.RetrofitBuilderProvider), so
 * the field that holds it can be handed to any of them.
 */
public final class ScopedProviderFactory implements dagger.internal.Factory, di.InjectProvider {
    private static final Object UNINITIALIZED = new Object();

    private volatile Object instance = UNINITIALIZED;
    private volatile javax.inject.Provider delegate;

    public ScopedProviderFactory(javax.inject.Provider delegate) {
        this.delegate = delegate;
    }

    /**
     * The scoped provider of id in component; the value is built on the first get(), not here.
     */
    public static ScopedProviderFactory create(AppComponent component, int id) {
        return new ScopedProviderFactory(new SwitchingProvider(component, id));
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    Object current = instance;
                    // A get() of the same provider while its value is being built (a cycle) may
                    // already have stored a value; a different one means two instances of a scope.
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    instance = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}
