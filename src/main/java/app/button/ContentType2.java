package app.button;

import app.collections3.CommonExtensionsKt;
import app.enums.EnumEntries;

public enum ContentType2 {
    EPISODE,
    COLLECTION;

    /**
     * Declaration order fixes the ordinals: EPISODE is 0 and COLLECTION is 1.
     */
    private static final EnumEntries $ENTRIES = CommonExtensionsKt.toEnumEntries(values());
}
