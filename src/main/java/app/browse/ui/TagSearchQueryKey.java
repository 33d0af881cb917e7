/*
 * Names the query keys for a tag search. Each constant carries the fixed string that getValue
 * returns; for example, IncludeTagIds gives "int_id".
 */
package app.browse.ui;

import app.artist3.ValueProvider;
import kotlin.enums.EnumEntries;

public enum TagSearchQueryKey implements ValueProvider {
    Tab("tab"),
    Filter("filter"),
    Order("order"),
    IncludeTagIds("int_id"),
    ExcludeTagIds("ext_id");

    private static final /* synthetic */ EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    TagSearchQueryKey(String str2) {
        this.value = str2;
    }

    @Override // app.artist3.ValueProvider
    public final String getValue() {
        return this.value;
    }
}
