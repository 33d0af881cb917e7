package app.recent;

import app.artist3.ValueProvider;
import kotlin.enums.EnumEntries;

/**
 * Keys of the recent originals screen: the tab named by the launching intent, handed on to
 * RecentOriginalContainerFragment's arguments under the same key.
 */
public enum RecentOriginalContainerArgument implements ValueProvider {
    Tab("tab");

    private static final EnumEntries<RecentOriginalContainerArgument> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final String value;

    @Override
    public final String getValue() {
        return this.value;
    }

    RecentOriginalContainerArgument(final String value) {
        this.value = value;
    }
}
