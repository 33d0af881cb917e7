/*
 * Read-only or mutable; $ENTRIES lists both constants in declaration order.
 */
package types.qualifiers;

import kotlin.enums.EnumEntries;

public enum Mutability {
    READ_ONLY,
    MUTABLE;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
