/*
 * Joins ModelObserver and ErrorHandler into one type declaring no members itself.
 */
package signuppassword;

import app.main.ErrorHandler;

import base.ModelObserver;

public interface SignUpPasswordContract extends ModelObserver, ErrorHandler {
}
