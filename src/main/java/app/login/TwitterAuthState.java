package app.login;

import app.collections3.CommonExtensionsKt;
import app.enums.EnumEntries;

/**
 * Outcome values the sign-in dialog stores in its result field.
 */
public enum TwitterAuthState {
    Ready,
    Accessed,
    Cancel,
    InvalidRequestToken,
    InvalidToken,
    InvalidAccessToken;

    private static final EnumEntries $ENTRIES = CommonExtensionsKt.toEnumEntries(values());
}
