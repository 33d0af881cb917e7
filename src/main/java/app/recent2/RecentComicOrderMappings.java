package app.recent2;

import com.lorvarix.library.data.core.original.recent.RecentOriginalComicPreference;

// Ordinal lookup table for switches over the comic order.
public abstract class RecentComicOrderMappings {
    /**
     * The length equals the number of Order constants, so any constant's ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$original$recent$RecentOriginalComicPreference$Order = new int[RecentOriginalComicPreference.Order.values().length];
}
