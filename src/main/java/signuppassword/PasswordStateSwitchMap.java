/*
 * Builds at class load a table indexed by SignUpValidationError ordinal: PASSWORD_EMPTY maps to 1,
 * PASSWORD_INVALID to 2, every other constant to 0.
 */
package signuppassword;

import app.auth.SignUpValidationError;

public abstract class PasswordStateSwitchMap {
    public static final int[] $SwitchMap$validation$PasswordState;

    // Maps enum ordinals to switch case indices.
    static {
        int[] ordinals = new int[SignUpValidationError.values().length];
        // A constant absent at run time raises NoSuchFieldError, caught so its slot stays 0.
        try {
            ordinals[SignUpValidationError.PASSWORD_EMPTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SignUpValidationError.PASSWORD_INVALID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$validation$PasswordState = ordinals;
    }
}
