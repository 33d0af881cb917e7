/*
 * Offline content kinds, each paired with a lowercase string from getValue; for example,
 * Collection gives "collection". $ENTRIES holds the constants in declaration order.
 */
package offline.episodelist.model;

import kotlin.enums.EnumEntries;

public enum OfflineContentType {
    EpisodeList("episodeList"),
    Collection("collection");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    OfflineContentType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
