/*
 * Three nullability states, with ordinals 0 to 2 in declaration order, also listed in $ENTRIES.
 */
package types.qualifiers;

import kotlin.enums.EnumEntries;

public enum Nullability {
    FORCE_FLEXIBILITY,
    NULLABLE,
    NOT_NULL;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
