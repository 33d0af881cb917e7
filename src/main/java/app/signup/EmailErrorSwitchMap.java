/*
 * Switch table over SignUpValidationError ordinals: EMAIL_EMPTY maps to 1, EMAIL_INVALID to 2, and
 * every other constant stays 0.
 */
package app.signup;

import app.auth.SignUpValidationError;

public abstract class EmailErrorSwitchMap {
    public static final int[] $SwitchMap$app$validation$EmailValidationError;

    static {
        int[] map = new int[SignUpValidationError.values().length];
        try {
            // A NoSuchFieldError here is caught and leaves the slot at 0.
            map[SignUpValidationError.EMAIL_EMPTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SignUpValidationError.EMAIL_INVALID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$validation$EmailValidationError = map;
    }
}
