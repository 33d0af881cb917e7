package app.error;

import app.collections3.CommonExtensionsKt;

import kotlin.enums.EnumEntries;

public enum PurchaseKind {

    NONE,
    PURCHASE,
    DOWNLOAD;

    /**
     * Built once at class load from values(), in declaration order: NONE, PURCHASE, DOWNLOAD.
     */
    private static final EnumEntries<PurchaseKind> ENTRIES = CommonExtensionsKt.toEnumEntries(
            PurchaseKind.values()
    );
}
