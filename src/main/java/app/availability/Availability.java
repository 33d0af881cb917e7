package app.availability;

import app.collections3.CommonExtensionsKt;
import app.enums.EnumEntries;

public enum Availability {
    Available,
    Unavailable,
    Lost;

    /**
     * $ENTRIES wraps values() once, in declaration order.
     */
    private static final EnumEntries $ENTRIES = CommonExtensionsKt.toEnumEntries(values());
}
