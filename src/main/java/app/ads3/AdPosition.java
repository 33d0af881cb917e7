package app.ads3;

import app.collections3.CommonExtensionsKt;
import app.enums.EnumEntries;

public enum AdPosition {
    TOP("TOP", "top"),
    MIDDLE("MIDDLE", "middle"),
    BOTTOM("BOTTOM", "bottom");

    /**
     * Built once from values(), so it lists TOP, MIDDLE and BOTTOM in that order.
     */
    private static final EnumEntries ENTRIES = CommonExtensionsKt.toEnumEntries(values());
    private final String value;
    private final String description;

    AdPosition(String value, String description) {
        this.value = value;
        this.description = description;
    }
}
