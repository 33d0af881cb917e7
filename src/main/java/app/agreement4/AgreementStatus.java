/*
 * Declares five status constants, plus an EnumEntries list of them built from values().
 */
package app.agreement4;


import kotlin.enums.EnumEntries;

public enum AgreementStatus {
    PARTICIPATED,
    ALREADY_ISSUED,
    NOT_ALL_AGREED,
    UNKNOWN,
    PERIOD_PASSED;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

}
