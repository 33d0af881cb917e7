/*
 * Three image transformation choices; ENTRIES caches their list through Kotlin's enumEntries.
 */
package app.ui.support;

import kotlin.enums.EnumEntries;

public enum ImageTransform {
    None,
    CircleCrop,
    RoundedCorners;

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
