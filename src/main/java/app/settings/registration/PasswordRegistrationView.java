package app.settings.registration;

import base.ModelObserver;

/**
 * View type for the password-registration screen; the activity is cast from it.
 */
public interface PasswordRegistrationView extends ModelObserver {
}
