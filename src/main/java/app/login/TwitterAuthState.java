/*
 * Outcomes of the sign-in flow, which the OAuth dialog stores as its result or shows as errors.
 */
package app.login;

import kotlin.enums.EnumEntries;

public enum TwitterAuthState {
    Ready,
    Accessed,
    Cancel,
    InvalidRequestToken,
    InvalidToken,
    InvalidAccessToken;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
