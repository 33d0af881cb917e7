package app.settings.password;

import app.mvp.ModelObserver;

/**
 * View type for the password-change screen; the activity is cast from it.
 */
public interface PasswordView extends ModelObserver {
}
