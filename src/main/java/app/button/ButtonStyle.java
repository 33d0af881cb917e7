/*
 * Two button styles; ButtonSizeStyleMaps turns their ordinals into case numbers.
 */
package app.button;

import kotlin.enums.EnumEntries;

public enum ButtonStyle {
    FILLED,
    OUTLINED;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
