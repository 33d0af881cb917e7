/*
 * Defines two constants, each exposing a fixed snake_case string through ValueProvider.getValue,
 * e.g. FromSplash yields "from_splash".
 */
package app.main;

import app.artist3.ValueProvider;

public enum MainEntrySource implements ValueProvider {
    PresentsCoinTypeFilter("presents_coin_type_filter"),
    FromSplash("from_splash");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    MainEntrySource(String str) {
        this.value = str;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
