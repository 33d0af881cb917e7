/*
 * Declares three serializable sort orders, POPULAR, RECENT and EPISODE, exposing their entries and
 * one serializer that SortTypeCompanion fetches from the lazy delegate.
 */
package app.comment2;

import app.lambdas.SerializerLambda;

@kotlinx.serialization.Serializable
public enum SortType {
    POPULAR,
    RECENT,
    EPISODE;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final SortTypeCompanion Companion = new SortTypeCompanion();
    // Serializer is created lazily on first use
    private static final kotlin.Lazy cachedSerializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(26));

    /**
     * Returns the same entries object on every call, built once from values() when the class
     * loads.
     */
    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public static final kotlin.Lazy cachedSerializer() {
        return cachedSerializerDelegate;
    }
}
