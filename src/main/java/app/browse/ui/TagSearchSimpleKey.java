/*
 * A two-key set of the same kind as TagSearchQueryKey. Tab returns "tab", and TotalMatch returns
 * "filter", the same string as TagSearchQueryKey.Filter.
 */
package app.browse.ui;

import app.artist3.ValueProvider;
import kotlin.enums.EnumEntries;

public enum TagSearchSimpleKey implements ValueProvider {
    Tab("tab"),
    TotalMatch("filter");

    private static final /* synthetic */ EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    TagSearchSimpleKey(String str2) {
        this.value = str2;
    }

    @Override // app.artist3.ValueProvider
    public final String getValue() {
        return this.value;
    }
}
