package app.signup3;

import app.observer.ModelObserver;
import app.main.ErrorHandler;
import app.observer.LifecycleObserver2;

/**
 * Combines the observer, error and lifecycle roles and declares nothing itself.
 */
public interface SignUpContract extends ModelObserver, ErrorHandler, LifecycleObserver2 {
}
