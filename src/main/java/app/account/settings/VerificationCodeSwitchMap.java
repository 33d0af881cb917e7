package app.account.settings;

import verification.VerificationCodeError;

// Maps verification code error ordinals to switch case labels.
public abstract class VerificationCodeSwitchMap {
    public static final int[] $SwitchMap$verification$VerificationCodeError;

    static {
        // One slot per error ordinal. EMPTY maps to 1, INVALID to 2, and the rest stay 0.
        int[] mapping = new int[VerificationCodeError.values().length];
        // Catching NoSuchFieldError keeps the map usable if a constant is absent at runtime.
        try {
            mapping[VerificationCodeError.VERIFICATION_CODE_EMPTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VerificationCodeError.VERIFICATION_CODE_INVALID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$verification$VerificationCodeError = mapping;
    }
}
