/*
 * Keys for reader arguments. Each constant carries a fixed snake_case string that getValue
 * returns, and the static block builds the Kotlin entries list from values().
 */
package app.comment.input2;

import app.artist3.ValueProvider;

public enum ReaderArgKey implements ValueProvider {
    ComicId("comic_id"),
    EpisodeId("episode_id"),
    ComicAlias("comic_alias"),
    EpisodeAlias("episode_alias"),
    PositionIndex("position_index"),
    PositionRatio("position_ratio");

    private static final kotlin.enums.EnumEntries $ENTRIES;
    private final String value;

    static {
        ReaderArgKey[] values = values();
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values);
    }

    ReaderArgKey(String str) {
        this.value = str;
    }

    @Override // app.artist3.ValueProvider
    public final String getValue() {
        return this.value;
    }
}
