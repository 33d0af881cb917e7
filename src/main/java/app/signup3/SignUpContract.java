/*
 * Joins ModelObserver, ErrorHandler and LifecycleObserver2 into one type without adding members.
 */
package app.signup3;

import base.ModelObserver;
import app.main.ErrorHandler;
import base.LifecycleObserver2;

public interface SignUpContract extends ModelObserver, ErrorHandler, LifecycleObserver2 {
}
