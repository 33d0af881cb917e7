/*
 * The same joined contract, used as the cast target for EmailVerificationViewModel's referent.
 */
package app.account.settings;

import base.LifecycleObserver2;
import base.ModelObserver;
import app.main.ErrorHandler;

public interface EmailVerificationSettingsScope extends ModelObserver, ErrorHandler, LifecycleObserver2 {
}
