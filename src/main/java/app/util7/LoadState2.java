package app.util7;

import app.collections3.CommonExtensionsKt;
import app.enums.EnumEntries;

public enum LoadState2 {
    Refreshing,
    Initializing,
    Initialized,
    Empty,
    Error,
    Unauthorized;

    /**
     * Built once from values(), so it holds the six constants in declaration order.
     */
    private static final /* synthetic */ EnumEntries $ENTRIES = CommonExtensionsKt.toEnumEntries(values());
}
