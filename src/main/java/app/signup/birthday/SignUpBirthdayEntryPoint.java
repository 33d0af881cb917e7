/*
 * Interface with no members of its own, combining ModelObserver and ErrorHandler into one type.
 */
package app.signup.birthday;

import app.main.ErrorHandler;

import base.ModelObserver;

public interface SignUpBirthdayEntryPoint extends ModelObserver, ErrorHandler {
}
