/*
 * Two constants, each paired with a fixed lowercase string key. The ValueProvider interface
 * exposes that key through getValue.
 */
package app.comics;

import app.artist3.ValueProvider;
import kotlin.enums.EnumEntries;

public enum DetailField
    implements ValueProvider {
    Id("id"),
    Description("description");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    DetailField(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return value;
    }
}
