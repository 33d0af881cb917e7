package app.banner4;

import app.collections3.CommonExtensionsKt;
import app.enums.EnumEntries;

public enum LoadState2 {
    Initializing,
    Initialized,
    Empty,
    Error;

    /**
     * Built once from values(), keeping declaration order.
     */
    private static final EnumEntries ENTRIES = CommonExtensionsKt.toEnumEntries(values());
}
