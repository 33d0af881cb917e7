package app.callbacks2;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A single-method source of a value. The result is an unchecked Object.
 * <p>
 * The Hilt-style base classes provide their component through it, so it is also the
 * GeneratedComponentManager that Hilt's component managers look for on the application, the
 * activity or the fragment: that component is the provided value.
 */
public interface ValueProvider extends GeneratedComponentManager<Object> {
    Object provideValue();

    @Override
    default Object generatedComponent() {
        return provideValue();
    }
}
