/*
 * Enum of two deeplink kinds, each holding a fixed string that getValue returns through
 * ValueProvider.
 */
package app.browse;

import app.artist3.ValueProvider;
import kotlin.enums.EnumEntries;

public enum DeeplinkType implements ValueProvider {

    DeeplinkGenre( "genre"),
    Filter( "filter");

    private final String value;

    DeeplinkType(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    /**
     * Kotlin EnumEntries list of the constants, built once from values() in declaration order.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
