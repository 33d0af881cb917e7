/*
 * Two content kinds, each carrying a lowercase string; getEntries returns one entries list built
 * from values() when the class loads.
 */
package app.errorflow;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentKind {
    Templates("templates"),
    Genres("genres");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ContentKindCompanion Companion = new ContentKindCompanion();
    /**
     * Private, and no getter reads it.
     */
    private final String value;

    ContentKind(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
