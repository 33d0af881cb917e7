/*
 * View contract that adds a plain error display and a titled error display to its observer,
 * error-handling and lifecycle roles.
 */
package app.signup2;

import app.main.ErrorHandler;
import app.base.LifecycleObserver2;
import app.base.ModelObserver;

public interface SignUpVerificationView extends ModelObserver, ErrorHandler, LifecycleObserver2 {
    void showError(String message);

    void showErrorWithTitle(String code, String message);
}
