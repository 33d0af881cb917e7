/*
 * Declares two channel constants plus an EnumEntries list from values().
 */
package app.agreement4;


import kotlin.enums.EnumEntries;

public enum PushChannel {
    SERVICE,
    PUSH;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

}
