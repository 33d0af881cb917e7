package app.recent2;

import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference;

// Ordinal lookup table for switches over the authority filter.
public abstract class RecentAuthorityMappings {
    /**
     * The length equals the number of Authority constants, so any constant's ordinal is a valid
     * index.
     */
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$original$recent$RecentOriginalPreference$Authority = new int[RecentOriginalPreference.Authority.values().length];
}
