package data.log;

import app.collections3.CommonExtensionsKt;

public enum SendStatus {
    NOT_SENT,
    SENT;

    /**
     * Built once from values(), so it keeps the declaration order.
     */
    private static final kotlin.enums.EnumEntries ENTRIES = CommonExtensionsKt.toEnumEntries(values());
}
