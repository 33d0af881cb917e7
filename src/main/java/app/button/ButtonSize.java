package app.button;

import app.collections3.CommonExtensionsKt;
import app.enums.EnumEntries;

public enum ButtonSize {
    LG,
    MD,
    SM,
    XS;

    /**
     * Declaration order fixes the ordinals, from LG at 0 to XS at 3.
     */
    private static final EnumEntries $ENTRIES = CommonExtensionsKt.toEnumEntries(values());
}
