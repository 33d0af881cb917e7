/*
 * Builds, once when the class loads, an int table indexed by HomeContentType ordinal that maps
 * fifteen listed constants to case numbers 1 through 15 and leaves 0 for every other constant. A
 * switch can read the slot for a constant's ordinal and branch on these fixed numbers. For
 * example, OrderExplore's slot holds 5 whatever its ordinal is, so reordering the enum does not
 * change the branch taken.
 */
package app.home5;

import com.lorvarix.library.data.core.home.HomeContentType;

// Ordinal lookup table used when switching over HomeContentType.
public abstract class HomeContentTypeMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$home$HomeContentType;

    static {
        // Sized from values().length so every ordinal is a valid index; unlisted constants keep
        // the default 0.
        int[] mapping = new int[HomeContentType.values().length];
        // Each store has its own guard, so if a constant is missing from the enum at runtime only
        // its entry fails with NoSuchFieldError and the rest are still filled.
        try {
            mapping[HomeContentType.DynamicComicNew.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HomeContentType.DynamicComicScheduledLatest.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HomeContentType.OrderCuration.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HomeContentType.OrderComingSoon.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HomeContentType.OrderExplore.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HomeContentType.UndefinedComic.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HomeContentType.OrderOriginal.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HomeContentType.OrderProductsLorvarix.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HomeContentType.OrderRecent.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HomeContentType.OrderRecommendTag.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HomeContentType.OrderUpSubscription.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HomeContentType.PublisherBanner.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HomeContentType.HomeSubBanner.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HomeContentType.UndefinedBanner.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HomeContentType.OrderConceptRanking.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // Assigned after all entries are filled, so readers only see the finished table.
        $SwitchMap$com$lorvarix$library$data$core$home$HomeContentType = mapping;
    }
}
