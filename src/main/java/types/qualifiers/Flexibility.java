/*
 * Three-valued enum; $ENTRIES holds its constants in declaration order.
 */
package types.qualifiers;

import kotlin.enums.EnumEntries;

public enum Flexibility {
    FLEXIBLE_LOWER,
    FLEXIBLE_UPPER,
    INFLEXIBLE;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
