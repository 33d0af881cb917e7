/*
 * Enum of parameter keys, each constant carrying the string that getValue returns, e.g.
 * EpisodeAlias gives "episode" and DeeplinkIndex gives "index".
 */
package app.viewer2;

import app.artist3.ValueProvider;

import kotlin.enums.EnumEntries;

public enum ComicParam implements ValueProvider {
    ComicAlias("alias"),
    EpisodeAlias("episode"),
    ComicReferer("comic_referer"),
    Offset("offset"),
    Cached("cached"),
    DeeplinkIndex("index"),
    DeeplinkPosition("position");
    
    /**
     * Entries list built once from values().
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    ComicParam(String value) {
        this.value = value;
    }

    @Override // app.artist3.ValueProvider
    public final String getValue() {
        return this.value;
    }
}
