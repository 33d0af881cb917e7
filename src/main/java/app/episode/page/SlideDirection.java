/*
 * Two direction constants, Left and Right, with a Kotlin entry list built from values().
 */
package app.episode.page;

public enum SlideDirection {
    Left,
    Right;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
