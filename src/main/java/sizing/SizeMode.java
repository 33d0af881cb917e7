package sizing;

import app.collections3.CommonExtensionsKt;
import app.enums.EnumEntries;

public enum SizeMode {
    AUTO,
    CUSTOM;

    static {
        final SizeMode[] values = values();
        // entries is built once from values(), in declaration order: AUTO, then CUSTOM.
        entries = CommonExtensionsKt.toEnumEntries(values);
    }

    private static final EnumEntries entries;
}
