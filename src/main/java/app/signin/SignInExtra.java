package app.signin;

import app.artist3.ValueProvider;

/**
 * Extra names of the sign-in screen. getValue returns the string given to the constructor;
 * AdultVerification carries the flag SignInIntents sets when sign-in is asked for by an adult check.
 */
public enum SignInExtra implements ValueProvider {
    AdultVerification("adult_verification");

    private final String value;

    SignInExtra(String key) {
        value = key;
    }

    @Override
    public final String getValue() {
        return value;
    }
}
