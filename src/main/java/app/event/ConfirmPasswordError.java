/*
 * Confirm-password field errors, EMPTY or MISMATCH; a null field in the UI state means no error.
 */
package app.event;


public enum ConfirmPasswordError {
    EMPTY,
    MISMATCH;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
