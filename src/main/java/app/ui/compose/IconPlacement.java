/*
 * Lists where an icon sits beside its content: start, end or none.
 */
package app.ui.compose;

import kotlin.enums.EnumEntries;

public enum IconPlacement {
    Start,
    End,
    None;

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    IconPlacement() {
    }
}
