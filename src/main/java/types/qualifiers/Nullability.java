package types.qualifiers;

import app.collections3.CommonExtensionsKt;
import enums.EnumEntries;

public enum Nullability {
    /**
     * These ordinals index the table in NullabilityMapping.
     */
    FORCE_FLEXIBILITY,
    NULLABLE,
    NOT_NULL;

    private static final EnumEntries $ENTRIES = CommonExtensionsKt.toEnumEntries(values());
}
