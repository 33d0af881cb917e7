/*
 * Two shortcut kinds, each paired with a lowercase string that getValue returns to meet the
 * ValueProvider contract.
 */
package app.comic.detail;

import app.artist3.ValueProvider;

public enum ShortcutType implements ValueProvider {
    Shortcut("shortcut"),
    Tag("tag");

    /**
     * Entry list built from values() at class load, in declaration order.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    ShortcutType(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
