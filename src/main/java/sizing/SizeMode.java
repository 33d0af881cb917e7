/*
 * Two sizing modes, AUTO and CUSTOM, with an EnumEntries list cached once at class load.
 */
package sizing;

import kotlin.enums.EnumEntries;

public enum SizeMode {
    AUTO,
    CUSTOM;

    static {
        final SizeMode[] values = values();
        entries = kotlin.enums.EnumEntriesKt.enumEntries(values);
    }

    private static final EnumEntries entries;
}
