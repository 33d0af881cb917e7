/*
 * Two-state splash decision, continue or pause, with a Kotlin entries list built from values().
 */
package app.splash2;


import kotlin.enums.EnumEntries;

public enum SplashAction {
    CONTINUE,
    PAUSE;

    private static final EnumEntries $ENTRIES;

    static {
        SplashAction[] entries = values();
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(entries);
    }
}
