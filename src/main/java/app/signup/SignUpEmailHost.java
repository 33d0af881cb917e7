/*
 * Combines ModelObserver, ErrorHandler and LifecycleObserver2 into one type with no members of its
 * own.
 */
package app.signup;

import app.base.LifecycleObserver2;
import app.base.ModelObserver;
import app.main.ErrorHandler;

public interface SignUpEmailHost extends ModelObserver, ErrorHandler, LifecycleObserver2 {
}
