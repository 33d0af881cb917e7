/*
 * Three purchase kinds; ENTRIES holds them as a Kotlin EnumEntries list built from values().
 */
package app.error;


import kotlin.enums.EnumEntries;

public enum PurchaseKind {

    NONE,
    PURCHASE,
    DOWNLOAD;

    private static final EnumEntries<PurchaseKind> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(
            PurchaseKind.values()
    );
}
