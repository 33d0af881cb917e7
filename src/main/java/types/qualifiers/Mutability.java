package types.qualifiers;

import app.collections3.CommonExtensionsKt;
import enums.EnumEntries;

public enum Mutability {
    READ_ONLY,
    MUTABLE;

    /**
     * Entries are built once from values() in declaration order.
     */
    private static final EnumEntries $ENTRIES = CommonExtensionsKt.toEnumEntries(values());
}
