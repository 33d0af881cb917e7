/*
 * Two-value flag, STABLE or UNSTABLE, with no data or behavior attached.
 */
package app.content;

import kotlin.enums.EnumEntries;

public enum Stability {
    STABLE, UNSTABLE;

    private static final EnumEntries<Stability> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
