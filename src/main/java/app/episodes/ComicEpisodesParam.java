package app.episodes;

import app.artist3.ValueProvider;
import kotlin.enums.EnumEntries;

/**
 * Keys the comic episodes screen reads, from its intent extras or from the query of its data URI.
 * getValue returns the key, which differs from the constant name, e.g. "episode" for EpisodeAlias.
 */
public enum ComicEpisodesParam implements ValueProvider {
    ComicAlias("alias"),
    EpisodeAlias("episode");

    private static final EnumEntries<ComicEpisodesParam> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    ComicEpisodesParam(String value) {
        this.value = value;
    }

    @Override // app.artist3.ValueProvider
    public final String getValue() {
        return this.value;
    }
}
