package app.browse.ui;

import app.artist3.ValueProvider;
import app.collections3.CommonExtensionsKt;
import app.enums.EnumEntries;

public enum TagSearchSimpleKey implements ValueProvider {
    Tab("tab"),
    /**
     * TotalMatch uses the key "filter", the same string as TagSearchQueryKey.Filter.
     */
    TotalMatch("filter");

    private static final /* synthetic */ EnumEntries $ENTRIES = CommonExtensionsKt.toEnumEntries(values());
    private final String value;

    TagSearchSimpleKey(String str2) {
        this.value = str2;
    }

    @Override // app.artist3.ValueProvider
    public final String getValue() {
        return this.value;
    }
}
