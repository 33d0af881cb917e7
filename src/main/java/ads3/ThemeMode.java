package ads3;

import app.collections3.CommonExtensionsKt;
import app.enums.EnumEntries;

public enum ThemeMode {
    LIGHT,
    DARK;

    private static final EnumEntries $ENTRIES;

    static {
        // Built once from values(), so entries keep declaration order: LIGHT, then DARK.
        $ENTRIES = CommonExtensionsKt.toEnumEntries(values());
    }
}
