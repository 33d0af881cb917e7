package app.browse.ui;

import app.artist3.ValueProvider;
import app.collections3.CommonExtensionsKt;
import app.enums.EnumEntries;

/**
 * getValue() returns the key string, which for IncludeTagIds and ExcludeTagIds differs from the
 * constant name.
 */
public enum TagSearchQueryKey implements ValueProvider {
    Tab("tab"),
    Filter("filter"),
    Order("order"),
    IncludeTagIds("int_id"),
    ExcludeTagIds("ext_id");

    private static final /* synthetic */ EnumEntries $ENTRIES = CommonExtensionsKt.toEnumEntries(values());
    private final String value;

    TagSearchQueryKey(String str2) {
        this.value = str2;
    }

    @Override // app.artist3.ValueProvider
    public final String getValue() {
        return this.value;
    }
}
