package app.content;

import app.collections3.CommonExtensionsKt;
import kotlin.enums.EnumEntries;

/**
 * Two-state flag; nothing but the constant itself tells STABLE from UNSTABLE.
 */
public enum Stability {
    STABLE, UNSTABLE;

    private static final EnumEntries<Stability> entries = CommonExtensionsKt.toEnumEntries(values());
}
