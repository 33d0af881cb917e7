/*
 * Lists the query-parameter names used for ranking deep links and filters. Each constant exposes
 * its key string through getValue; for example, Year yields "year".
 */
package ranking;

import app.artist3.ValueProvider;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RankingQueryKey implements ValueProvider {
    DeeplinkType("rankType"),
    DeeplinkFilter("filter"),
    DeeplinkReferer("referer"),

    Year("year"),
    Genre("genre");

    private static final EnumEntries<RankingQueryKey> entries = EnumEntriesKt.enumEntries(RankingQueryKey.values());

    private final String value;

    RankingQueryKey(String key) {
        value = key;
    }

    @Override
    public final String getValue() {
        return value;
    }

}
