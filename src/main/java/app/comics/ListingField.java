package app.comics;

import app.artist3.ValueProvider;
import kotlin.enums.EnumEntries;

/**
 * Each constant supplies a fixed string key through getValue, for example "id" for Id.
 */
public enum ListingField
    implements ValueProvider {
    Id("id"),
    Description("description");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    ListingField(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return value;
    }
}
