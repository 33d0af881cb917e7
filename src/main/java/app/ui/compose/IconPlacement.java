package app.ui.compose;

import app.collections3.CommonExtensionsKt;
import app.enums.EnumEntries;

public enum IconPlacement {
    Start,
    End,
    None;

    /**
     * Built once, in declaration order: Start, End, None.
     */
    private static final EnumEntries ENTRIES = CommonExtensionsKt.toEnumEntries(values());

    IconPlacement() {
    }
}
