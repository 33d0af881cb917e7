/*
 * Lists ranking argument keys. Each constant holds a fixed lowercase string that getValue returns;
 * for example, Genre gives "genre", which RankingGenreNavigation reads from the fragment
 * arguments.
 */
package app.ranking;

import app.artist3.ValueProvider;
import kotlin.enums.EnumEntries;

public enum RankingArgument implements ValueProvider {
    Tracker("tracker"),
    Tab("tab"),
    Genre("genre"),
    Title("title");

    /**
     * Holds the constants as an EnumEntries list built from values().
     */
    private static final EnumEntries<RankingArgument> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final String value;

    @Override
    public final String getValue() {
        return this.value;
    }

    RankingArgument(final String value) {
        this.value = value;
    }
}
