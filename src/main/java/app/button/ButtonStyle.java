package app.button;

import app.collections3.CommonExtensionsKt;
import app.enums.EnumEntries;

public enum ButtonStyle {
    FILLED,
    OUTLINED;

    /**
     * Declaration order fixes the ordinals: FILLED is 0 and OUTLINED is 1.
     */
    private static final EnumEntries $ENTRIES = CommonExtensionsKt.toEnumEntries(values());
}
