/*
 * Three load actions in fixed order, START, RESUME and RETRY, exposed as an EnumEntries list plus
 * an empty companion.
 */
package app.loader;

import kotlin.enums.EnumEntries;

public enum LoadAction {
    START,
    RESUME,
    RETRY;

    public static final DownloadStatusCompanion Companion;

    private static final EnumEntries $ENTRIES;

    static {
        // The array is built in declaration order, so getEntries lists the constants as ordinals 0
        // to 2.
        LoadAction[] loadActionArr = {START, RESUME, RETRY};
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(loadActionArr);
        Companion = new DownloadStatusCompanion();
    }

    /** The enum's companion object; it carries no members of its own. */
    public static final class DownloadStatusCompanion {
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
