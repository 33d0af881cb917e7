/*
 * Two directions, top down and bottom up, whose ordinals ModeSwitchMap turns into switch labels.
 */
package app.files;

import kotlin.enums.EnumEntries;

public enum Direction {
    TOP_DOWN, BOTTOM_UP;

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    Direction() {
    }
}
