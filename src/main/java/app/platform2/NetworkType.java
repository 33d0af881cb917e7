package app.platform2;

import app.collections3.CommonExtensionsKt;

import kotlin.enums.EnumEntries;

/**
 * Declaration order fixes ordinals; reordering changes ordinal-based lookups.
 */
public enum NetworkType {
    WIFI,
    CELLULAR,
    NONE;

    private static final EnumEntries ENTRIES = CommonExtensionsKt.toEnumEntries(values());
}
