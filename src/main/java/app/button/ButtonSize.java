/*
 * Four button sizes, with ordinals running from LG at 0 to XS at 3 in declaration order.
 */
package app.button;

import kotlin.enums.EnumEntries;

public enum ButtonSize {
    LG,
    MD,
    SM,
    XS;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
