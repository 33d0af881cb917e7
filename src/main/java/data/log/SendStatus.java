/*
 * Two send states, NOT_SENT then SENT, with ordinals 0 and 1.
 */
package data.log;


public enum SendStatus {
    NOT_SENT,
    SENT;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
