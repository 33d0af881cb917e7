/*
 * Static table indexed by SignUpValidationError ordinal: VERIFICATION_CODE_EMPTY gives 1,
 * VERIFICATION_CODE_INVALID gives 2, and every other constant gives 0.
 */
package app.account.settings;

import app.auth.SignUpValidationError;

// Maps verification code error ordinals to switch case labels.
public abstract class VerificationCodeSwitchMap {
    public static final int[] $SwitchMap$verification$VerificationCodeError;

    static {
        int[] mapping = new int[SignUpValidationError.values().length];
        // A NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0 rather than
        // failing class setup.
        try {
            mapping[SignUpValidationError.VERIFICATION_CODE_EMPTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SignUpValidationError.VERIFICATION_CODE_INVALID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$verification$VerificationCodeError = mapping;
    }
}
