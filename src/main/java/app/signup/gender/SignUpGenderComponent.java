/*
 * Joins ModelObserver and ErrorHandler into one type and adds no members of its own.
 */
package app.signup.gender;

import app.main.ErrorHandler;
import base.ModelObserver;

public interface SignUpGenderComponent extends ModelObserver, ErrorHandler {}
