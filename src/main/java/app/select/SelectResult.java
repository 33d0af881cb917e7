package app.select;

import app.collections3.CommonExtensionsKt;
import app.enums.EnumEntries;

public enum SelectResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED;

    /**
     * Built once from values(), which returns a new array copy on every call.
     */
    private static final EnumEntries $ENTRIES = CommonExtensionsKt.toEnumEntries(values());
}
