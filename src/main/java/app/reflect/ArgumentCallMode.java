/*
 * Two ways arguments can be matched in a call: by name, or by position.
 */
package app.reflect;


public enum ArgumentCallMode {
    CALL_BY_NAME,
    POSITIONAL_CALL;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
