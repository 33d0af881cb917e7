/*
 * Two content kinds; StateBrinoLin maps COLLECTION to case 1 and EPISODE to case 2.
 */
package app.button;

import kotlin.enums.EnumEntries;

public enum ContentType2 {
    EPISODE,
    COLLECTION;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
